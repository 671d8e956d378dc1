"""Stand-in for the plugin server: the plugin list and the download address of a plugin's jar
(the jars are files under stubs/files/plugins)."""
from server import json_answer

PLUGINS = [{"packageName": "com.jalnoren.demo.plugin", "versionCode": 3, "pluginState": 2}]


def plugin_list(req):
    return json_answer({"data": PLUGINS})


def download_url(req):
    return json_answer({"data": {"url": "/plugins/%s.jar" % req.form.get("plugin_package_name", "")}})


ROUTES = {"/api/plugin/list": plugin_list, "/api/plugin/download": download_url}

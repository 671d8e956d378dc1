"""Stand-in for the app update server: answers the newest release it holds for the asked package."""
from server import json_answer

# package -> newest release; url is a path on this server
RELEASES = {"com.jalnoren.app": {"versionCode": 2, "versionName": "1.1.0", "url": "/apks/jalnoren-1.1.0.apk"}}


def update(req):
    release = RELEASES.get(req.query.get("package"))
    if release is None:
        return json_answer({"error": "unknown package"}, 404)
    return json_answer(dict(release, url="http://" + req.headers.get("Host") + release["url"]))


ROUTES = {"/api/app/update": update}

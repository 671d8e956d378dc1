"""Stand-in for the Aiolos analytics server: takes the SDK's form POSTs, decodes the Base64 JSON in
the "data" field, prints it and answers status "1"; data that does not decode gets status "0"."""
import base64
import json

from server import json_answer


def revice(req):
    try:
        data = json.loads(base64.b64decode(req.form["data"], validate=True).decode("utf-8"))
    except (KeyError, ValueError):
        print("aiolos: undecodable data", flush=True)
        return json_answer({"status": "0"})
    print("aiolos: type %s %s" % (data.get("type"), json.dumps(data, ensure_ascii=False)), flush=True)
    return json_answer({"status": "1"})


ROUTES = {"/index.php/Api/Log/revice": revice}

"""Stand-in for the server of the app's start JSON: the web navigator's page, the category video
lists and the activity card it holds for the asked package."""
from server import json_answer

# package -> start JSON; "$host" becomes this server's address
DATA = {"com.jalnoren.app": {"webUrl": "http://$host/web/news.html",
                             "videoLists": {"songs": ["http://$host/videos/song1.mp4", "http://$host/videos/song2.mp4"]},
                             "activityCard": {"url": "http://$host/cards/summer.html", "code": "SUMMER7"}}}


def start_json(req):
    data = DATA.get(req.query.get("package"))
    if data is None:
        return json_answer({"error": "unknown package"}, 404)
    status, ctype, body = json_answer(data)
    return status, ctype, body.replace(b"$host", req.headers.get("Host").encode())


ROUTES = {"/api/app/json": start_json}

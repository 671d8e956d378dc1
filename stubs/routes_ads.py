"""Stand-in for the ad server: GET /api/ad/list?position=<key> answers the ad list of that position
(ADMediaBean fields; imageUrl is a file under stubs/files, an asset image comes as localImagePath)."""
from server import json_answer

ADS = {
    "2": [
        {"adID": "201", "adType": "selfad", "mediaType": "2", "mediaAge": "", "appKey": "com.jalnoren.demo",
         "appName": "Demo", "appLink": "market://details?id=com.jalnoren.demo", "imageUrl": "ads/exit_1.png",
         "showNum": "2", "ident": "exit201", "updateTime": "1700000000"},
        {"adID": "202", "adType": "selfad", "mediaType": "3", "mediaAge": "4", "appKey": "com.jalnoren.demo2",
         "appName": "Demo 2", "appLink": "market://details?id=com.jalnoren.demo2",
         "localImagePath": "res/img/xx/g/recommend/com.jalnoren.demo.png",
         "showNum": "3", "ident": "exit202", "updateTime": "1700000000"},
    ],
    "parent": [
        {"adID": "301", "adType": "selfad", "mediaType": "2", "appKey": "com.jalnoren.demo",
         "appName": "Demo", "appLink": "market://details?id=com.jalnoren.demo", "imageUrl": "ads/exit_1.png",
         "showNum": "5", "ident": "pc301", "updateTime": "1700000000"},
    ],
}


def ad_list(req):
    return json_answer(ADS.get(req.query.get("position"), []))


ROUTES = {"/api/ad/list": ad_list}

"""Stand-in for the verify title service: the title the pay banner's parent gate shows."""
from server import json_answer


def title(req):
    return json_answer({"status": "1", "data": [{"payDeblocking": {"title": "Grown-ups: unlock all games"}}]})


ROUTES = {"/api/verify/title": title}

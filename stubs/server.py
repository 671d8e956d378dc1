#!/usr/bin/env python3
"""Stand-in for the app's servers (analytics, plugins, ads, updates, downloads), run on loopback.

Each stubs/routes_*.py adds its handlers as ROUTES = {"/path": handler}; a handler takes the
request and returns (status, content_type, body). Any other GET or HEAD path is a file under FILES
(stubs/files, or the folder named by STUB_FILES), served with Range support so downloads resume.
Usage: server.py [port]
"""
import glob
import importlib.util
import json
import os
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
FILES = os.environ.get("STUB_FILES", os.path.join(HERE, "files"))
ROUTES = {}


class Request:
    def __init__(self, method, path, query, body, headers):
        self.method, self.path, self.query, self.body, self.headers = method, path, query, body, headers
        ctype = headers.get("Content-Type", "")
        self.form = {}
        if "application/x-www-form-urlencoded" in ctype:
            self.form = {k: v[0] for k, v in urllib.parse.parse_qs(body.decode(), keep_blank_values=True).items()}


def json_answer(obj, status=200):
    return status, "application/json", json.dumps(obj).encode()


class Handler(BaseHTTPRequestHandler):
    def handle_any(self, method):
        url = urllib.parse.urlparse(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        query = {k: v[0] for k, v in urllib.parse.parse_qs(url.query).items()}
        req = Request(method, url.path, query, body, self.headers)
        handler = ROUTES.get(url.path)
        if handler:
            status, ctype, data = handler(req)
            self.send(status, ctype, data)
        elif method in ("GET", "HEAD"):
            self.send_file(url.path)
        else:
            self.send(404, "text/plain", b"no such route")

    def send(self, status, ctype, data, extra=()):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        for k, v in extra:
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def send_file(self, path):
        full = os.path.normpath(os.path.join(FILES, urllib.parse.unquote(path).lstrip("/")))
        if not full.startswith(os.path.normpath(FILES)) or not os.path.isfile(full):
            return self.send(404, "text/plain", b"not found")
        data = open(full, "rb").read()
        rng = self.headers.get("Range", "")
        if rng.startswith("bytes="):
            start = int(rng[6:].split("-")[0] or 0)
            part = data[start:]
            return self.send(206, "application/octet-stream", part,
                             [("Content-Range", "bytes %d-%d/%d" % (start, len(data) - 1, len(data)))])
        self.send(200, "application/octet-stream", data)

    def do_GET(self):
        self.handle_any("GET")

    def do_HEAD(self):
        self.handle_any("HEAD")

    def do_POST(self):
        self.handle_any("POST")

    def log_message(self, fmt, *args):
        print("server: " + fmt % args, flush=True)


def load_routes():
    for path in sorted(glob.glob(os.path.join(HERE, "routes_*.py"))):
        spec = importlib.util.spec_from_file_location(os.path.basename(path)[:-3], path)
        module = importlib.util.module_from_spec(spec)
        spec.loader.exec_module(module)
        ROUTES.update(module.ROUTES)


if __name__ == "__main__":
    sys.path.insert(0, HERE)
    load_routes()
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()

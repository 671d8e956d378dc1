"""A large download (32 MB of made-up bytes) that can be paused mid-way, served with Range."""
BIG = bytes(range(256)) * (128 * 1024)


def big(req):
    start = int(req.headers.get("Range", "bytes=0-")[6:].split("-")[0] or 0)
    return (206 if start else 200), "application/octet-stream", BIG[start:]


ROUTES = {"/downloads/big.bin": big}

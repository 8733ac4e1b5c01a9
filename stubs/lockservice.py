# Stand-in for the hotel lock service, for trying the SDK on this machine.
# Usage: python3 stubs/lockservice.py PORT TOKEN LOCKS, LOCKS as '{"h1":{"101":true}}' (lock id: online)
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlsplit, parse_qs

PORT, TOKEN, LOCKS = int(sys.argv[1]), sys.argv[2], json.loads(sys.argv[3])


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        parts = url.path.split("/")
        if len(parts) != 5 or parts[:3] != ["", "v2", "locks"]:
            return self.send_error(404)
        token, lock = parts[3], parts[4]
        if token != TOKEN:
            reply = {"status": 401, "info": "invalid token"}
        elif not lock:
            hotel = parse_qs(url.query).get("hotel_id", [""])[0]
            if hotel in LOCKS:
                reply = {"status": 200, "info": "ok", "msg": [{"lock_id": i} for i in LOCKS[hotel]]}
            else:
                reply = {"status": 404, "info": "unknown hotel " + hotel}
        else:
            online = [h[lock] for h in LOCKS.values() if lock in h]
            if not online:
                reply = {"status": 404, "info": "unknown lock " + lock}
            else:
                desc = "lock %s %s" % (lock, "opened" if online[0] else "is offline")
                reply = {"status": 200, "info": "ok", "msg": {"success": online[0], "desc": desc}}
        body = json.dumps(reply).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", PORT), Handler).serve_forever()

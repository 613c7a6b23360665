#!/usr/bin/env python3
"""Stand-in for the guide's backend: serves the categories, a category's articles and the icons
from a JSON data file and images/ beside it. The app reaches it as its HTTP proxy.
Usage: python3 stubs/backend.py PORT [DATA_FILE]"""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

DATA_FILE = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), 'data.json')
IMAGES = os.path.join(os.path.dirname(DATA_FILE), 'images')
DATA = json.load(open(DATA_FILE))


class Handler(BaseHTTPRequestHandler):

    def answer(self, status, body=b''):
        self.send_response(status)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers['Content-Length'])))
        if self.path.endswith('/o/getCategories'):
            self.answer(200, json.dumps(DATA['categories']).encode())
        elif self.path.endswith('/o/getArticlesForCategory'):
            found = [a for a in DATA['articles'] if a.get('categoryID') == body['categoryID']]
            self.answer(200, json.dumps(found).encode())
        else:
            self.answer(404)

    def do_GET(self):
        path = os.path.join(IMAGES, os.path.basename(self.path))
        if '/images/' not in self.path or not os.path.isfile(path):
            return self.answer(404)
        with open(path, 'rb') as f:
            self.answer(200, f.read())


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()

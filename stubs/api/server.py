#!/usr/bin/env python3
"""Stand-in for the app's API server, which cannot be had here.

Serves the four GET calls of network/ApiInterface.java from a small test catalogue
(catalogue.json next to this file), plus the images the catalogue names.
Python 3 standard library only.

    python3 stubs/api/server.py [port] [bind-address]     (defaults: 8080, 127.0.0.1)

Endpoints (each also accepts the app's extra "new-app=1" parameter, which is ignored):
    /get_class_subjects?class_id=&type=                 -> [{"id","name"}]
    /get_subject_class_entities?class_id=&subject_id=&type=
                                                        -> [entity without "contents"]
    /get_entity_by_id?id=&type=                         -> entity with its "contents" tree
    /get_contentsitem_with_tasks?contents_id=           -> {"id","name","tasks":[...]}
    /img/<name>.png    a tiny solid-colour PNG, rendered on the fly (only names the catalogue uses)

Image paths in the catalogue are relative; answers make them absolute against the
address the request came to (its Host header), e.g. http://localhost:8080/img/cover-101.png.
Unknown ids, unknown paths and a type that does not match the entity answer 404; a missing or
non-numeric id answers 400.
"""

import hashlib
import json
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
CATALOGUE_PATH = os.path.join(HERE, "catalogue.json")

ENTITY_FIELDS = ("id", "name", "authors", "year", "specification", "image_url",
                 "first_page_number", "last_page_number")


# ---------------------------------------------------------------------------------------------
# Catalogue


class Catalogue:
    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            data = json.load(f)
        self.subjects = {s["id"]: s for s in data["subjects"]}
        self.entities = {e["id"]: e for e in data["entities"]}
        self.contents = {}  # content id -> content dict
        self.assets = set()  # relative paths of the images the catalogue names
        for e in data["entities"]:
            if e.get("image_url"):
                self.assets.add(e["image_url"])
            for c in e.get("contents") or []:
                self._index(c)

    def _index(self, content):
        if content["id"] in self.contents:
            raise ValueError("duplicate content id %s" % content["id"])
        self.contents[content["id"]] = content
        for url in content.get("image_urls") or []:
            if url in self.assets:
                raise ValueError("image url %s used twice" % url)
            self.assets.add(url)
        for child in content.get("__children") or []:
            self._index(child)


def absolute(base, rel):
    if rel is None:
        return None
    return base + "/" + rel.lstrip("/")


def relation(cat, entity_id):
    if entity_id is None:
        return None
    other = cat.entities.get(entity_id)
    if other is None:
        return None
    return {"id": other["id"], "name": other["name"]}


def content_json(content, base):
    """A Content as the app's model reads it; every node carries "__children" (maybe empty)."""
    urls = content.get("image_urls")
    return {
        "id": content["id"],
        "name": content["name"],
        "book_page_number_min": content.get("book_page_number_min"),
        "book_page_number_max": content.get("book_page_number_max"),
        "min": content.get("min"),
        "max": content.get("max"),
        "image_urls": [absolute(base, u) for u in urls] if urls is not None else None,
        "__children": [content_json(c, base) for c in content.get("__children") or []],
    }


def entity_json(cat, entity, base, with_contents):
    out = {k: entity.get(k) for k in ENTITY_FIELDS}
    out["image_url"] = absolute(base, entity.get("image_url"))
    if entity["type"] == "ab":
        out["book"] = relation(cat, entity.get("book"))
        out["answerbooks"] = [relation(cat, i) for i in entity.get("answerbooks") or []]
    else:
        out["answerbook"] = relation(cat, entity.get("answerbook"))
        out["books"] = [relation(cat, i) for i in entity.get("books") or []]
        out["file_url"] = absolute(base, entity.get("file_url"))
    if with_contents:
        out["contents"] = [content_json(c, base) for c in entity.get("contents") or []]
    return out


# ---------------------------------------------------------------------------------------------
# Generated assets


def png_bytes(width, height, rgb, border):
    """A solid-colour RGB PNG with a 2-pixel border in another colour."""
    fill = bytes(rgb)
    edge = bytes(border)
    rows = []
    for y in range(height):
        if y < 2 or y >= height - 2:
            line = edge * width
        else:
            line = edge * 2 + fill * (width - 4) + edge * 2
        rows.append(b"\x00" + line)
    raw = b"".join(rows)

    def chunk(kind, payload):
        body = kind + payload
        return struct.pack(">I", len(payload)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)

    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9))
            + chunk(b"IEND", b""))


def image_for(name):
    """Colour derived from the name, so every image looks different but stays the same."""
    d = hashlib.md5(name.encode("utf-8")).digest()
    rgb = (64 + d[0] % 160, 64 + d[1] % 160, 64 + d[2] % 160)
    border = tuple(c // 2 for c in rgb)
    if os.path.basename(name).startswith("cover"):
        return png_bytes(40, 60, rgb, border)
    return png_bytes(60, 80, rgb, border)


# ---------------------------------------------------------------------------------------------
# HTTP


class BadRequest(Exception):
    pass


class NotFound(Exception):
    pass


def int_param(params, name):
    values = params.get(name)
    if not values or values[0] == "":
        raise BadRequest("missing parameter %s" % name)
    try:
        return int(values[0])
    except ValueError:
        raise BadRequest("parameter %s is not a number" % name)


def str_param(params, name):
    values = params.get(name)
    return values[0] if values else None


class Handler(BaseHTTPRequestHandler):
    catalogue = None  # set in main()
    server_version = "StubApi/1.0"

    def base_url(self):
        host = self.headers.get("Host")
        if not host:
            addr, port = self.server.server_address[:2]
            host = "%s:%d" % (addr, port)
        return "http://" + host

    def send_body(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, obj, status=200):
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_body(status, body, "application/json; charset=utf-8")

    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path.strip("/")
        params = parse_qs(url.query, keep_blank_values=True)
        try:
            handler = {
                "get_class_subjects": self.class_subjects,
                "get_subject_class_entities": self.subject_class_entities,
                "get_entity_by_id": self.entity_by_id,
                "get_contentsitem_with_tasks": self.contentsitem_with_tasks,
            }.get(path)
            if handler is not None:
                handler(params)
            elif path in self.catalogue.assets:
                self.asset(path)
            else:
                raise NotFound("no such path: /" + path)
        except BadRequest as e:
            self.send_json({"error": str(e)}, 400)
        except NotFound as e:
            self.send_json({"error": str(e)}, 404)

    # -- endpoints --

    def class_subjects(self, params):
        class_id = int_param(params, "class_id")
        kind = str_param(params, "type")
        cat = self.catalogue
        ids = {e["subject_id"] for e in cat.entities.values()
               if e["class_id"] == class_id and (not kind or e["type"] == kind)}
        self.send_json([{"id": s["id"], "name": s["name"]}
                        for sid, s in sorted(cat.subjects.items()) if sid in ids])

    def subject_class_entities(self, params):
        class_id = int_param(params, "class_id")
        subject_id = int_param(params, "subject_id")
        kind = str_param(params, "type")
        cat = self.catalogue
        base = self.base_url()
        self.send_json([entity_json(cat, e, base, with_contents=False)
                        for _, e in sorted(cat.entities.items())
                        if e["class_id"] == class_id and e["subject_id"] == subject_id
                        and (not kind or e["type"] == kind)])

    def entity_by_id(self, params):
        entity_id = int_param(params, "id")
        kind = str_param(params, "type")
        entity = self.catalogue.entities.get(entity_id)
        if entity is None or (kind and entity["type"] != kind):
            raise NotFound("no entity %d of type %s" % (entity_id, kind))
        self.send_json(entity_json(self.catalogue, entity, self.base_url(), with_contents=True))

    def contentsitem_with_tasks(self, params):
        contents_id = int_param(params, "contents_id")
        content = self.catalogue.contents.get(contents_id)
        if content is None:
            raise NotFound("no contents item %d" % contents_id)
        base = self.base_url()
        tasks = []
        for child in content.get("__children") or []:
            urls = child.get("image_urls")
            tasks.append({
                "id": child["id"],
                "name": child["name"],
                "image_urls": [absolute(base, u) for u in urls] if urls is not None else None,
            })
        self.send_json({"id": content["id"], "name": content["name"], "tasks": tasks})

    def asset(self, path):
        if path.endswith(".png"):
            self.send_body(200, image_for(path), "image/png")
        else:
            raise NotFound("no such path: /" + path)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    bind = sys.argv[2] if len(sys.argv) > 2 else "127.0.0.1"
    Handler.catalogue = Catalogue(CATALOGUE_PATH)
    httpd = ThreadingHTTPServer((bind, port), Handler)
    print("listening on %d" % httpd.server_address[1], flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        httpd.server_close()


if __name__ == "__main__":
    main()

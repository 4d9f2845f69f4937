#!/usr/bin/env python3
"""Stand-ins for the two outside servers openrestapi talks to, for runs on this machine only.

- The provincial one-task online-service platform (default port 18080): holds the applications
  it is handed, serves their data, attachments and receipts, takes confirms, results and result
  files, and pushes an application's notice to the program's receiver.
- The electronic-licence server (default port 18081): hands out tokens, keeps the licences it is
  sent and hands back a licence file made from the licence XML.

Both listen on 127.0.0.1. Start:  python3 stubs/stand_ins.py [--data stubs/data]
The data folder holds applications/*.json (read at start) and files/ (the attachment and
receipt files, served at /files/<name>). What the program sent can be seen at GET /stub/records
on either port.

Stand-in endpoints of the platform, for the person running it:
  POST /stub/applications      JSON application {taskId, matId, formJson, attachList, feedback, ...}
  PUT  /files/<name>           raw bytes of a file, served afterwards at GET /files/<name>
  POST /stub/push?taskId=      pushes that application's notice to --notice-url
  GET  /stub/records           confirms, results, result files (and licences on the licence port)
"""
import argparse
import base64
import io
import json
import os
import threading
import urllib.parse
import urllib.request
import uuid
import zipfile
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

LOCK = threading.Lock()
NOTICE_FIELDS = ("taskId", "matId", "matName", "sbrxm", "sbrgmsfhm", "sbrlxdh", "createTime",
                 "isdelivery", "sourceAddress", "targetAddress")


class Handler(BaseHTTPRequestHandler):
    state = None

    def log_message(self, fmt, *args):
        pass

    def reply(self, body, status=200, content_type="application/json;charset=UTF-8"):
        data = body if isinstance(body, bytes) else json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def route(self):
        parsed = urllib.parse.urlparse(self.path)
        return parsed.path, {k: v[0] for k, v in urllib.parse.parse_qs(parsed.query).items()}

    def form(self):
        return {k: v[0] for k, v in urllib.parse.parse_qs(self.body().decode("utf-8")).items()}

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def do_PUT(self):
        self.dispatch("PUT")

    def dispatch(self, method):
        path, query = self.route()
        name = self.routes.get((method, path))
        if name is None and path.startswith("/files/") and method in ("GET", "PUT"):
            name = "files_" + method.lower()
        if name is None:
            self.reply({"error": "not found"}, 404)
        elif name == "push":
            # no lock while the program's receiver answers: it may call back with a confirm
            self.push(path, query)
        else:
            with LOCK:
                getattr(self, name)(path, query)


class PlatformHandler(Handler):
    """The one-task platform."""

    def task_result(self, code, msg=None, data=None):
        return {"code": code, "msg": msg or STATUS_TEXT[code], "succ": code == 200, "data": data}

    def info(self, path, query):
        task_id = query.get("taskId")
        app = self.state["applications"].get(task_id)
        if not task_id:
            self.reply(self.task_result(1001))
        elif app is None:
            self.reply(self.task_result(1003, "无此办件"))
        else:
            self.reply(self.task_result(200, data={k: v for k, v in app.items() if k != "feedback"}))

    def confirm(self, path, query):
        request = json.loads(self.body() or b"{}")
        task_id = request.get("taskId")
        if task_id not in self.state["applications"]:
            self.reply({"code": 1003, "msg": "无此办件"})
            return
        first = all(c["taskId"] != task_id for c in self.state["confirms"])
        self.state["confirms"].append(request)
        self.reply({"code": 200, "msg": "请求成功"} if first else {"code": 2002, "msg": STATUS_TEXT[2002]})

    def result(self, path, query):
        request = json.loads(self.body() or b"{}")
        task_id = request.get("taskId")
        if task_id not in self.state["applications"]:
            self.reply(self.task_result(1003, "无此办件"))
            return
        finished = any(r["taskId"] == task_id for r in self.state["results"])
        self.state["results"].append(request)
        reply = self.task_result(2005 if finished else 200)
        reply["succ"] = True
        self.reply(reply)

    def result_file(self, path, query):
        content_type = self.headers.get("Content-Type", "")
        message = BytesParser(policy=HTTP).parsebytes(
            b"Content-Type: " + content_type.encode("latin-1") + b"\r\n\r\n" + self.body())
        fields, files = {}, {}
        for part in message.iter_parts():
            name = part.get_param("name", header="content-disposition")
            if part.get_filename() is not None:
                files[name] = part.get_payload(decode=True)
            else:
                fields[name] = part.get_payload(decode=True).decode("utf-8")
        task_id = fields.get("taskId")
        if task_id not in self.state["applications"] or "file" not in files:
            self.reply(self.task_result(1001))
            return
        folder = os.path.join(self.state["data"], "received", task_id)
        os.makedirs(folder, exist_ok=True)
        saved = os.path.join(folder, os.path.basename(fields.get("attachName") or "file"))
        with open(saved, "wb") as out:
            out.write(files["file"])
        self.state["resultFiles"].append({"taskId": task_id, "attachName": fields.get("attachName"),
                                          "specialResultFile": fields.get("specialResultFile"),
                                          "size": len(files["file"]), "path": os.path.abspath(saved)})
        self.reply(self.task_result(200))

    def feedback(self, path, query):
        app = self.state["applications"].get(query.get("taskId"))
        if app is None:
            self.reply({"succ": False, "msg": "无此办件", "data": None})
        else:
            self.reply({"succ": True, "msg": "请求成功", "data": app.get("feedback", [])})

    def add_application(self, path, query):
        app = json.loads(self.body())
        self.state["applications"][app["taskId"]] = app
        self.reply({"taskId": app["taskId"]})

    def push(self, path, query):
        with LOCK:
            app = self.state["applications"].get(query.get("taskId"))
        if app is None:
            self.reply({"error": "无此办件"}, 404)
            return
        notice = json.dumps({k: app[k] for k in NOTICE_FIELDS if k in app}, ensure_ascii=False).encode("utf-8")
        request = urllib.request.Request(self.state["noticeUrl"], data=notice, method="POST",
                                         headers={"Content-Type": "application/json;charset=UTF-8"})
        with urllib.request.urlopen(request, timeout=30) as response:
            self.reply({"pushed": app["taskId"], "status": response.status})

    def files_get(self, path, query):
        name = os.path.basename(urllib.parse.unquote(path[len("/files/"):]))
        file = os.path.join(self.state["data"], "files", name)
        if not name or not os.path.isfile(file):
            self.reply({"error": "no such file"}, 404)
            return
        with open(file, "rb") as source:
            self.reply(source.read(), content_type="application/octet-stream")

    def files_put(self, path, query):
        name = os.path.basename(urllib.parse.unquote(path[len("/files/"):]))
        os.makedirs(os.path.join(self.state["data"], "files"), exist_ok=True)
        with open(os.path.join(self.state["data"], "files", name), "wb") as out:
            out.write(self.body())
        self.reply({"saved": name})

    def records(self, path, query):
        self.reply({k: self.state[k] for k in ("confirms", "results", "resultFiles")})

    routes = {
        ("GET", "/one/task/info"): "info",
        ("POST", "/one/task/confirm"): "confirm",
        ("POST", "/one/task/result"): "result",
        ("POST", "/one/task/result/file"): "result_file",
        ("GET", "/one/task/get-feedback-info"): "feedback",
        ("POST", "/stub/applications"): "add_application",
        ("POST", "/stub/push"): "push",
        ("GET", "/stub/records"): "records",
    }


class LicenseHandler(Handler):
    """The electronic-licence server."""

    def token(self, path, query):
        self.form()
        token = uuid.uuid4().hex
        self.state["tokens"].add(token)
        self.reply({"access_token": token, "token_type": "bearer", "expires_in": 43200})

    def save(self, path, query):
        form = self.form()
        if form.get("access_token") not in self.state["tokens"]:
            self.reply({"head": {"status": 401, "message": "invalid token"}})
            return
        licence_id = uuid.uuid4().hex
        file_number = "DZZZ" + uuid.uuid4().hex[:16].upper()
        self.state["licences"][licence_id] = {"fileNumber": file_number, "unid": form.get("unid"),
                                              "xml": form.get("xml"), "changes": 0}
        self.reply({"head": {"status": 0, "message": "success"},
                    "data": {"fileNumber": file_number, "licenseId": licence_id}})

    def change(self, path, query):
        form = self.form()
        licence = self.state["licences"].get(form.get("licenseId"))
        if form.get("access_token") not in self.state["tokens"]:
            self.reply({"head": {"status": 401, "message": "invalid token"}})
        elif licence is None:
            self.reply({"head": {"status": 404, "message": "no such licence"}})
        else:
            licence.update(xml=form.get("xml"), unid=form.get("unid"), changes=licence["changes"] + 1)
            self.reply({"head": {"status": 0, "message": "success"}})

    def download(self, path, query):
        request = json.loads(self.body() or b"{}")
        file_number = (request.get("data") or {}).get("certificateIdentifier")
        licence = next((l for l in self.state["licences"].values() if l["fileNumber"] == file_number), None)
        if licence is None:
            self.reply({"head": {"status": 404, "message": "no such file"}})
            return
        buffer = io.BytesIO()
        with zipfile.ZipFile(buffer, "w") as archive:
            archive.writestr("Doc_0/license.xml", licence["xml"] or "")
        self.reply({"head": {"status": 0, "message": "success"},
                    "data": {"content": base64.b64encode(buffer.getvalue()).decode("ascii")}})

    def records(self, path, query):
        self.reply({"licences": self.state["licences"]})

    routes = {
        ("POST", "/license-api-release/oauth/token"): "token",
        ("POST", "/license-api-release/m/v2/license/license_info/save"): "save",
        ("POST", "/license-api-release/m/v2/license/change"): "change",
        ("POST", "/license-api-release/license/national/downloadfile"): "download",
        ("GET", "/stub/records"): "records",
    }


STATUS_TEXT = {200: "请求成功", 1001: "缺少请求参数", 1003: "参数校验异常",
               2002: "办件已下发，请勿重复确认", 2005: "该办件已办结或退回"}


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    here = os.path.dirname(os.path.abspath(__file__))
    parser.add_argument("--data", default=os.path.join(here, "data"))
    parser.add_argument("--platform-port", type=int, default=18080)
    parser.add_argument("--license-port", type=int, default=18081)
    parser.add_argument("--notice-url", default="http://127.0.0.1:8080/notice")
    args = parser.parse_args()
    applications = {}
    folder = os.path.join(args.data, "applications")
    for name in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
        if name.endswith(".json"):
            with open(os.path.join(folder, name), encoding="utf-8") as source:
                app = json.load(source)
            applications[app["taskId"]] = app
    state = {"data": args.data, "noticeUrl": args.notice_url, "applications": applications,
             "confirms": [], "results": [], "resultFiles": [], "tokens": set(), "licences": {}}
    servers = []
    for handler, port in ((PlatformHandler, args.platform_port), (LicenseHandler, args.license_port)):
        handler.state = state
        servers.append(ThreadingHTTPServer(("127.0.0.1", port), handler))
    print("platform stand-in on 127.0.0.1:%d, licence stand-in on 127.0.0.1:%d, %d applications"
          % (servers[0].server_port, servers[1].server_port, len(applications)), flush=True)
    threading.Thread(target=servers[1].serve_forever, daemon=True).start()
    servers[0].serve_forever()


if __name__ == "__main__":
    main()

#!/usr/bin/env python3
"""Stand-in for the survey server that the app talks to (the real server can't be had), for local runs and tests.

Usage: python3 stubs/server/server.py --port N [--work DIR]     (Python 3 standard library only)

At start it builds what it serves into the work folder (default stubs/server/work/):
  sysdb/SYSDBIDB.db, sysdb/SYSACDB.db  the app's schema files (src/main/assets/*.sql) plus the interviewers and
                                       projects of its store
  scripts/<database_name>              each project's script DB, from data/scripts/<name without .db>.sql
  media/<name without .db>.zip         the files in data/media/<name without .db>/, plus a solid-colour PNG
                                       placeholder for each media file the script names that the folder lacks
                                       (a second of silent MP3 for an .mp3 name)
  apk/smartsurvey.apk                  a stand-in zip, not an installable app
Its store, <work>/store.db, is seeded once from data/seed.sql: interviewers, projects, who works on which, and
what the app uploads. Uploaded files go to <work>/images/img_<ProjectId>/, recordings/rec_<ProjectId>/, uploads/.

Requests (double slashes in paths are collapsed):
  login.php (POST form or query: user_id, password)       -> {"response":"FALSE"|"TRUE","message",...}
  GET /  (the web portal)                                  -> a page listing the projects and their stored interviews
  GET sysdb/<f>, scripts/<f>, media/<f>.zip, apk/smartsurvey.apk, images/img_<pid>/<resp>_<qid>.jpg
  <SyncAPIName>.php (any other *.php; multipart interview) -> {"success":true}
  uploaddata.php (multipart file part image1)             -> {"success":true}
  downloaddataforlist.php, downloaddata.php (multipart)   -> {"querydata":[{"interviewinfo","response","openended"}]}
"""
import argparse
import contextlib
import datetime
import email.parser
import email.policy
import html
import json
import mimetypes
import re
import shutil
import sqlite3
import struct
import zipfile
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import parse_qsl, unquote

HERE = Path(__file__).resolve().parent
ASSETS = HERE.parents[1] / 'src' / 'main' / 'assets'
DATA = HERE / 'data'
STATIC = ('sysdb', 'scripts', 'media', 'apk', 'images')
# interview column (= sync request part) -> key in the download replies
INFO = [('ProjectId', 'project_id'), ('RespondentId', 'respondent_id'), ('Latitude', 'latitude'),
        ('Longitude', 'longitude'), ('SurveyDateTime', 'survey_start_at'), ('SurveyEndTime', 'survey_end_at'),
        ('LengthOfIntv', 'length_of_intv'), ('Intv_Type', 'intv_type'), ('FICode', 'fi_code'), ('FSCode', 'fs_code'),
        ('AccompaniedBy', 'accompanied_by'), ('BackCheckedBy', 'back_checked_by'), ('Status', 'status'),
        ('TabId', 'tab_id'), ('SyncStatus', 'sync_status'), ('ScriptVersion', 'script_version'),
        ('LanguageId', 'language_id'), ('FieldExtra1', 'field_ex1'), ('FieldExtra2', 'field_ex2'),
        ('FIName', 'fi_name'), ('FSName', 'fs_name'), ('CentreCode', 'centre_code'), ('NameResp', 'name_resp'),
        ('MobileResp', 'mobile_resp'), ('AddressResp', 'address_resp')] + \
       [('IntvInfo%d' % i, 'intv_info%d' % i) for i in range(1, 11)]
# parts the app sends with ' doubled
QUOTED = {'FIName', 'FSName', 'NameResp', 'AddressResp'} | {'IntvInfo%d' % i for i in range(1, 10)}
WORK = STORE = None


def s(value):
    return '' if value is None else str(value)


def unquote_sql(value):
    return s(value).replace("''", "'")


@contextlib.contextmanager
def opendb(path):
    db = sqlite3.connect(str(path), timeout=10)
    db.row_factory = sqlite3.Row
    try:
        with db:
            yield db
    finally:
        db.close()


def png(name, w=64, h=48):
    """A solid-colour PNG whose colour comes from the name."""
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    rgb = zlib.crc32(name.encode()).to_bytes(4, 'big')[:3]
    pixels = zlib.compress(b''.join(b'\0' + rgb * w for _ in range(h)))
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', pixels) + chunk(b'IEND', b'')


# A second of silence: 39 MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz) with empty audio data
SILENT_MP3 = (b'\xff\xfb\x90\x00' + bytes(413)) * 39


def build():
    for folder in ('sysdb', 'scripts', 'media', 'apk'):
        shutil.rmtree(WORK / folder, ignore_errors=True)
        (WORK / folder).mkdir(parents=True)
    if not STORE.exists():
        with opendb(STORE) as db:
            db.executescript((DATA / 'seed.sql').read_text())
    with opendb(STORE) as db:
        interviewers = db.execute('SELECT i.*, (SELECT min(CAST(p.id AS INTEGER)) FROM assignment a JOIN project p'
                                  ' ON p.project_code=a.project_code WHERE a.interviewer_id=i.interviewer_id)'
                                  ' FROM interviewer i').fetchall()
        projects = db.execute('SELECT * FROM project').fetchall()
    for name in ('SYSDBIDB', 'SYSACDB'):
        with opendb(WORK / 'sysdb' / (name + '.db')) as db:
            db.executescript((ASSETS / (name + '.sql')).read_text())
            if name == 'SYSDBIDB':  # a fresh system DB: offline logins and the project list (status 2 = up to date)
                db.executemany('INSERT INTO T_Interviewer VALUES (?,?,?,?,?,?)', [tuple(r) for r in interviewers])
                db.executemany('INSERT INTO T_Project VALUES (%s2)' % ('?,' * 16), [tuple(p) for p in projects])
    for project in projects:
        stem = Path(project['database_name']).stem
        script = DATA / 'scripts' / (stem + '.sql')
        if not script.exists():
            continue
        with opendb(WORK / 'scripts' / project['database_name']) as db:
            db.executescript(script.read_text())
            media = [r[0] for r in db.execute("SELECT FilePath FROM T_Question WHERE FilePath!='' UNION SELECT"
                                              " ForceAndMsgOpt FROM T_OptAttribute WHERE length(ForceAndMsgOpt)>4 UNION SELECT"
                                              " ForceAndMsgOpt FROM T_GridInfo WHERE length(ForceAndMsgOpt)>4")
                     if '{' not in r[0]]
        folder = DATA / 'media' / stem
        with zipfile.ZipFile(WORK / 'media' / (stem + '.zip'), 'w') as z:
            for f in sorted(folder.rglob('*')) if folder.is_dir() else []:
                if f.is_file():
                    z.write(f, f.relative_to(folder).as_posix())
            for name in media:
                if name not in z.namelist():
                    z.writestr(name, SILENT_MP3 if name.lower().endswith('.mp3') else png(name))
    with zipfile.ZipFile(WORK / 'apk' / 'smartsurvey.apk', 'w') as z:
        z.comment = b'Stand-in for smartsurvey.apk, built by stubs/server/server.py; not an installable app.'
        z.writestr('STAND-IN.txt', z.comment.decode() + '\n')


def login(fields, files=None):
    user_id, password = fields.get('user_id', '').strip(), fields.get('password', '')
    with opendb(STORE) as db:
        fi = db.execute('SELECT * FROM interviewer WHERE interviewer_id=? AND password=?',
                        (user_id, password)).fetchone()
        if fi is None:
            return {'response': 'TRUE', 'message': 'Wrong user id or password',
                    'listOfProejctInfo': [], 'listOfFIInfo': []}
        projects = db.execute('SELECT p.* FROM project p JOIN assignment a ON a.project_code=p.project_code'
                              ' WHERE a.interviewer_id=? ORDER BY CAST(p.id AS INTEGER)', (user_id,)).fetchall()
    return {'response': 'FALSE', 'message': 'Login successful',
            'listOfProejctInfo': [{k: s(p[k]) for k in p.keys()} for p in projects],
            'listOfFIInfo': [{k: fi[k] for k in ('interviewer_id', 'password', 'interviewer_name')}]}


def save_file(db, pid, rid, part, folder, name, data):
    name = Path(name.replace('\\', '/')).name
    if not name or name.startswith('.'):
        raise ValueError('Bad file name in part ' + part)
    (WORK / folder).mkdir(parents=True, exist_ok=True)
    (WORK / folder / name).write_bytes(data)
    db.execute('INSERT INTO upload VALUES (?,?,?,?,?,?)',
               (pid, rid, part, name, folder + '/' + name, datetime.datetime.now().isoformat(' ', 'seconds')))


def sync(fields, files):
    """Stores one interview (upsert on ProjectId, RespondentId) with its answers and files."""
    pid, rid = fields.get('ProjectId', '').strip(), fields.get('RespondentId', '').strip()
    if not (pid.isdigit() and rid.isdigit()):
        return {'success': False, 'message': 'ProjectId and RespondentId must be numeric'}
    answers = json.loads(fields.get('Response') or '{}').get('Response', [])
    openended = json.loads(fields.get('OpenEndedResponse') or '{}').get('OpenEndedResponse', [])
    with opendb(STORE) as db:
        if db.execute('SELECT 1 FROM project WHERE project_code=?', (pid,)).fetchone() is None:
            return {'success': False, 'message': 'Unknown project ' + pid}
        for table in ('interview', 'answer', 'openended', 'upload'):
            db.execute('DELETE FROM %s WHERE ProjectId=? AND RespondentId=?' % table, (pid, rid))
        db.execute('INSERT INTO interview VALUES (%s)' % ','.join('?' * len(INFO)), [pid, rid] + [
            unquote_sql(fields.get(c)) if c in QUOTED else s(fields.get(c)) for c, _ in INFO[2:]])
        db.executemany('INSERT INTO answer VALUES (?,?,?,?,?,?,?,?)', [
            (pid, rid, s(a.get('QId')), unquote_sql(a.get('Response')), s(a.get('ResponseDateTime')),
             s(a.get('qElapsedTime')), s(a.get('qOrderTag')), s(a.get('rOrderTag'))) for a in answers])
        db.executemany('INSERT INTO openended VALUES (?,?,?,?,?,?)', [
            (pid, rid, s(o.get('QId')), s(o.get('AttributeValue')), unquote_sql(o.get('OpenendedResp')),
             s(o.get('OEResponseType'))) for o in openended])
        for part, (name, data) in files.items():
            folder = {'image': 'images/img_', 'audio': 'recordings/rec_'}.get(part.rstrip('0123456789'))
            if folder:
                save_file(db, pid, rid, part, folder + pid, name, data)
    return {'success': True}


def upload_data(fields, files):
    """Keeps a copy of a device's whole answer DB, sent as part image1."""
    if 'image1' not in files:
        return {'success': False, 'message': 'No file part image1'}
    name, data = files['image1']
    stamp = datetime.datetime.now().strftime('%Y%m%d%H%M%S%f_')
    with opendb(STORE) as db:
        save_file(db, '', '', 'image1', 'uploads', stamp + Path(name.replace('\\', '/')).name, data)
    return {'success': True}


def day(text, plus=0):
    """'yyyy-M-d' to ISO, rolling a day past the month end over (the app sends e.g. 2024-03-32)."""
    y, m, d = (int(x) for x in text.strip().split('-'))
    return (datetime.date(y, m, 1) + datetime.timedelta(days=d - 1 + plus)).isoformat()


def download_list(fields, files=None):
    if fields.get('respId', '').strip():
        return interviews(fields.get('ProjectId'), rid=fields['respId'])
    return interviews(fields.get('ProjectId'), fi=fields.get('fiCode'), start=fields.get('startDate'),
                      end=fields.get('endDate'))


def download_data(fields, files=None):
    if fields.get('RespondentId', '').strip():
        return interviews(fields.get('ProjectId'), rid=fields['RespondentId'])
    return interviews(fields.get('ProjectId'), centre=fields.get('centreCode'), start=fields.get('startDate'),
                      end=fields.get('endDate'), end_days=1)


def interviews(pid, rid='', fi='', centre='', start='', end='', end_days=0):
    """Stored interviews of a project, filtered by each given value; the end date is exclusive + end_days."""
    pid = s(pid).strip()
    sql, args = 'SELECT * FROM interview WHERE ProjectId=?', [pid]
    for cond, value in (('RespondentId=?', rid), ('upper(FICode)=upper(?)', fi), ('CentreCode=?', centre)):
        if s(value).strip():
            sql, args = sql + ' AND ' + cond, args + [s(value).strip()]
    if s(start).strip():
        sql, args = sql + ' AND SurveyDateTime>=?', args + [day(start)]
    if s(end).strip():
        sql, args = sql + ' AND SurveyDateTime<?', args + [day(end, end_days)]
    with opendb(STORE) as db:
        orders = address_orders(db, pid)
        return {'querydata': [record(db, r, orders) for r in db.execute(sql + ' ORDER BY SurveyDateTime', args)]}


def address_orders(db, pid):
    """QId -> T_Question.DisplayJumpButton ('1' name, '2' address, '3' contact) from the project's script DB."""
    project = db.execute('SELECT database_name FROM project WHERE project_code=?', (pid,)).fetchone()
    script = WORK / 'scripts' / project[0] if project else None
    if script is None or not script.is_file():
        return {}
    with opendb(script) as q:
        return dict(q.execute('SELECT QId, DisplayJumpButton FROM T_Question'))


def record(db, row, orders):
    key = (row['ProjectId'], row['RespondentId'])
    ids = {'project_id': key[0], 'respondent_id': key[1]}
    answers = [dict(ids, q_id=a['QId'], response=a['Response'], responded_at=a['ResponseDateTime'],
                    q_elapsed_time=a['qElapsedTime'], q_order=a['qOrderTag'], resp_order=a['rOrderTag'],
                    address_order=s(orders.get(a['QId'])))
               for a in db.execute('SELECT * FROM answer WHERE ProjectId=? AND RespondentId=? ORDER BY rowid', key)]
    openended = [dict(ids, q_id=o['QId'], attribute_value=o['AttributeValue'], response=o['OpenendedResp'],
                      response_type=o['OEResponseType'], responded_at='', q_elapsed_time='', q_order='', resp_order='')
                 for o in db.execute('SELECT * FROM openended WHERE ProjectId=? AND RespondentId=? ORDER BY rowid',
                                     key)]
    return {'interviewinfo': {k: s(row[c]) for c, k in INFO}, 'response': answers, 'openended': openended}


POSTS = {'login.php': login, 'uploaddata.php': upload_data, 'downloaddataforlist.php': download_list,
         'downloaddata.php': download_data}


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'  # answers "Expect: 100-continue" at once

    def target(self):
        raw, _, query = self.path.partition('?')
        return re.sub('/+', '/', unquote(raw)).strip('/'), dict(parse_qsl(query, keep_blank_values=True))

    def send(self, code, body, ctype):
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def reply(self, obj):
        self.send(200, json.dumps(obj).encode('ascii'), 'application/json')

    def do_GET(self):
        path, fields = self.target()
        if path == 'login.php':
            return self.reply(login(fields))
        if path == '':
            with opendb(STORE) as db:
                rows = db.execute('SELECT project_code, project_name, (SELECT count(*) FROM interview'
                                  ' WHERE ProjectId=project_code) FROM project').fetchall()
            return self.send(200, ('<h1>Survey portal</h1>' + ''.join('<p>%s %s: %d interviews</p>' % (
                r[0], html.escape(r[1]), r[2]) for r in rows)).encode(), 'text/html; charset=utf-8')
        parts = path.split('/')
        file = WORK.joinpath(*parts)
        if parts[0] in STATIC and '..' not in parts and file.is_file():
            return self.send(200, file.read_bytes(), mimetypes.guess_type(file.name)[0] or 'application/octet-stream')
        self.send(404, b'Not found\n', 'text/plain')

    def do_POST(self):
        path, fields = self.target()
        body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        handler = POSTS.get(path) or (sync if re.fullmatch(r'\w+\.php', path) else None)
        if handler is None:
            return self.send(404, b'Not found\n', 'text/plain')
        ctype, files = self.headers.get('Content-Type', ''), {}
        try:
            if ctype.startswith('multipart/'):
                message = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
                    b'Content-Type: ' + ctype.encode('latin-1') + b'\r\n\r\n' + body)
                for part in message.iter_parts():
                    name, data = part.get_param('name', header='content-disposition'), part.get_payload(decode=True)
                    if part.get_filename() is not None:
                        files[name] = (part.get_filename(), data)
                    else:
                        fields[name] = data.decode('utf-8', 'replace')
            else:
                fields.update(parse_qsl(body.decode('utf-8', 'replace'), keep_blank_values=True))
            result = handler(fields, files)
        except Exception as e:  # always a JSON reply with HTTP 200, as the app expects
            result = {'success': False, 'message': '%s: %s' % (type(e).__name__, e)}
        self.reply(result)


def main():
    global WORK, STORE
    parser = argparse.ArgumentParser(description='Stand-in survey server for local runs and tests.')
    parser.add_argument('--port', type=int, required=True)
    parser.add_argument('--work', default=str(HERE / 'work'), help='folder for built files and the store')
    args = parser.parse_args()
    WORK = Path(args.work).resolve()
    WORK.mkdir(parents=True, exist_ok=True)
    STORE = WORK / 'store.db'
    build()
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('listening on http://127.0.0.1:%d/' % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()

-- System DB SYSDBIDB.db: created by DataBaseHelper when missing; the login checks T_Version = '1.0.0.1'
CREATE TABLE T_Version (
  db_version TEXT
);
CREATE TABLE T_Interviewer (
  interviewer_id   TEXT,
  password         TEXT,
  interviewer_name TEXT,
  supervisor_id    TEXT,
  supervisor_name  TEXT,
  project_id       INTEGER
);
CREATE TABLE T_Project (
  id              INTEGER,
  project_code    INTEGER,
  project_name    TEXT,
  script_version  TEXT,
  media_version   TEXT,
  client_name     TEXT,
  start_date      TEXT,
  database_name   TEXT,
  fs_password     TEXT,
  auto_next       TEXT DEFAULT '0',
  auto_sync       TEXT DEFAULT '0',
  force_gps       TEXT DEFAULT '0',
  incomplete_sync TEXT DEFAULT '0',
  delete_media    TEXT DEFAULT '0',
  image_view_dpi  TEXT DEFAULT '',
  brand_logo_dpi  TEXT DEFAULT '',
  status          INTEGER
);
INSERT INTO T_Version(db_version) VALUES ('1.0.0.1');

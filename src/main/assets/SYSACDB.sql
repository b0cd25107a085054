-- Answer DB SYSACDB.db: created by DataBaseHelper when missing
CREATE TABLE T_InterviewInfo (
  ProjectId      INTEGER,
  RespondentId   INTEGER,
  Latitude       TEXT,
  Longitude      TEXT,
  SurveyDateTime TEXT,
  SurveyEndTime  TEXT,
  LengthOfIntv   INTEGER DEFAULT 0,
  Intv_Type      TEXT,
  FICode         TEXT DEFAULT '',
  FSCode         TEXT DEFAULT '',
  AccompaniedBy  TEXT DEFAULT '',
  BackCheckedBy  TEXT DEFAULT '0',
  Status         TEXT,
  TabId          TEXT DEFAULT '',
  SyncStatus     TEXT DEFAULT '0',
  ScriptVersion  TEXT,
  LanguageId     TEXT,
  FieldExtra1    TEXT DEFAULT '',
  FieldExtra2    INTEGER DEFAULT 0,
  FIName         TEXT DEFAULT '',
  FSName         TEXT DEFAULT '',
  CentreCode     TEXT DEFAULT '',
  NameResp       TEXT DEFAULT '',
  MobileResp     TEXT DEFAULT '',
  AddressResp    TEXT DEFAULT '',
  IntvInfo1 TEXT DEFAULT '', IntvInfo2 TEXT DEFAULT '', IntvInfo3 TEXT DEFAULT '', IntvInfo4 TEXT DEFAULT '',
  IntvInfo5 TEXT DEFAULT '', IntvInfo6 TEXT DEFAULT '', IntvInfo7 TEXT DEFAULT '', IntvInfo8 TEXT DEFAULT '',
  IntvInfo9 TEXT DEFAULT '', IntvInfo10 TEXT DEFAULT ''
);
CREATE TABLE T_RespAnswer (
  ProjectId        INTEGER,
  RespondentId     INTEGER,
  QId              TEXT,
  Response         TEXT,
  ResponseDateTime TEXT,
  qElapsedTime     TEXT,
  qOrderTag        INTEGER,
  rOrderTag        INTEGER
);
CREATE TABLE T_RespOpenended (
  ProjectId      INTEGER,
  RespondentId   INTEGER,
  QId            TEXT,
  AttributeValue TEXT,
  OpenendedResp  TEXT,
  OEResponseType TEXT DEFAULT ''
);
CREATE TABLE T_IntvAddress (
  ProjectId    INTEGER,
  RespondentId INTEGER,
  DateOfIntv   TEXT,
  Centre       TEXT,
  Address1 TEXT, Address2 TEXT, Address3 TEXT, Address4 TEXT, Address5 TEXT,
  Status       TEXT
);
CREATE TABLE T_Version (
  db_version TEXT
);
INSERT INTO T_Version(db_version) VALUES ('1.0.0.1');

-- Store of the stand-in survey server (stubs/server/server.py): its interviewers and projects, who works on
-- which project, and what the app uploads. Loaded once into <work>/store.db.
CREATE TABLE interviewer (interviewer_id TEXT, password TEXT, interviewer_name TEXT, supervisor_id TEXT, supervisor_name TEXT);
CREATE TABLE project (id TEXT, project_code TEXT, project_name TEXT, script_version TEXT, media_version TEXT,
  client_name TEXT, start_date TEXT, database_name TEXT, fs_password TEXT, auto_next TEXT, auto_sync TEXT,
  force_gps TEXT, incomplete_sync TEXT, delete_media TEXT, image_view_dpi TEXT, brand_logo_dpi TEXT);
CREATE TABLE assignment (interviewer_id TEXT, project_code TEXT);

-- Uploads: one interview row per (ProjectId, RespondentId), columns named as the sync request's parts
CREATE TABLE interview (ProjectId TEXT, RespondentId TEXT, Latitude TEXT, Longitude TEXT, SurveyDateTime TEXT,
  SurveyEndTime TEXT, LengthOfIntv TEXT, Intv_Type TEXT, FICode TEXT, FSCode TEXT, AccompaniedBy TEXT,
  BackCheckedBy TEXT, Status TEXT, TabId TEXT, SyncStatus TEXT, ScriptVersion TEXT, LanguageId TEXT,
  FieldExtra1 TEXT, FieldExtra2 TEXT, FIName TEXT, FSName TEXT, CentreCode TEXT, NameResp TEXT, MobileResp TEXT,
  AddressResp TEXT, IntvInfo1 TEXT, IntvInfo2 TEXT, IntvInfo3 TEXT, IntvInfo4 TEXT, IntvInfo5 TEXT, IntvInfo6 TEXT,
  IntvInfo7 TEXT, IntvInfo8 TEXT, IntvInfo9 TEXT, IntvInfo10 TEXT);
CREATE TABLE answer (ProjectId TEXT, RespondentId TEXT, QId TEXT, Response TEXT, ResponseDateTime TEXT,
  qElapsedTime TEXT, qOrderTag TEXT, rOrderTag TEXT);
CREATE TABLE openended (ProjectId TEXT, RespondentId TEXT, QId TEXT, AttributeValue TEXT, OpenendedResp TEXT,
  OEResponseType TEXT);
-- Files: image<n>/audio<n> of a sync, image1 of uploaddata.php (ProjectId and RespondentId '')
CREATE TABLE upload (ProjectId TEXT, RespondentId TEXT, part TEXT, file_name TEXT, path TEXT, uploaded_at TEXT);

INSERT INTO interviewer VALUES ('FI001', '1111', 'Test Interviewer', 'FS001', 'Test Supervisor');
INSERT INTO interviewer VALUES ('FI002', '2222', 'Second Interviewer', 'FS001', 'Test Supervisor');
INSERT INTO project VALUES ('1', '101', 'Demo Survey', '1', '1', 'Demo Client', '2024-01-01', 'demo101.db', '9999',
  '0', '0', '0', '0', '0', '80', '500');
INSERT INTO assignment VALUES ('FI001', '101');

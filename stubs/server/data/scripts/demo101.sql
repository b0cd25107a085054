-- Script DB demo101.db of the sample project 101, built by stubs/server/server.py and served at scripts/demo101.db.
-- Add a question: one T_Question row, plus its T_OptAttribute rows (options keep AttributeOrder = AttributeValue;
-- text and numeric questions take one row per input box).
CREATE TABLE T_ProjectInfo (
  ProjectId        INTEGER,
  ProjectName      TEXT,
  Version          TEXT,
  WebServerAddress TEXT,
  Status           TEXT
);
CREATE TABLE T_LanguageMaster (
  LanguageId   INTEGER,
  LanguageName TEXT,
  Status       INTEGER
);
CREATE TABLE T_Question (
  ProjectId         INTEGER,
  QId               TEXT,
  QType             TEXT,
  OrderTag          INTEGER,
  AttributeId       TEXT DEFAULT '',
  ResumeQntrJump    TEXT DEFAULT '',
  DisplayJumpButton TEXT DEFAULT '',
  FilePath          TEXT DEFAULT '',
  SilentRecording   TEXT DEFAULT '',
  LanguageId        TEXT DEFAULT '1',
  QuestionEnglish TEXT DEFAULT '', QuestionBengali TEXT DEFAULT '',
  QuestionLang3 TEXT DEFAULT '', QuestionLang4 TEXT DEFAULT '', QuestionLang5 TEXT DEFAULT '', QuestionLang6 TEXT DEFAULT '',
  QuestionLang7 TEXT DEFAULT '', QuestionLang8 TEXT DEFAULT '', QuestionLang9 TEXT DEFAULT '', QuestionLang10 TEXT DEFAULT '',
  QCondition    TEXT DEFAULT '',
  ValidationExp TEXT DEFAULT '',
  ValidationMsg TEXT DEFAULT '',
  MinResponse   TEXT DEFAULT '',
  MaxResponse   TEXT DEFAULT '',
  Randomization TEXT DEFAULT '',
  NoOfColumn    TEXT DEFAULT '',
  ImageAdjust   TEXT DEFAULT '',
  RandomBlock   TEXT DEFAULT ''
);
CREATE TABLE T_OptAttribute (
  ProjectId      INTEGER,
  QId            TEXT,
  AttributeValue TEXT,
  AttributeOrder INTEGER,
  TakeOpenended  TEXT DEFAULT '',
  IsExclusive    TEXT DEFAULT '',
  LinkId1        TEXT DEFAULT '',
  LinkId2        TEXT DEFAULT '',
  MinValue       TEXT DEFAULT '',
  MaxValue       TEXT DEFAULT '',
  ForceAndMsgOpt TEXT DEFAULT '',
  GroupName      TEXT DEFAULT '',
  Comments       TEXT DEFAULT '',
  FilterQid      TEXT DEFAULT '',
  FilterType     TEXT DEFAULT '',
  ExcepValue     TEXT DEFAULT '',
  LanguageId     TEXT DEFAULT '1',
  AttributeEnglish TEXT DEFAULT '', AttributeBengali TEXT DEFAULT '',
  AttributeLang3 TEXT DEFAULT '', AttributeLang4 TEXT DEFAULT '', AttributeLang5 TEXT DEFAULT '', AttributeLang6 TEXT DEFAULT '',
  AttributeLang7 TEXT DEFAULT '', AttributeLang8 TEXT DEFAULT '', AttributeLang9 TEXT DEFAULT '', AttributeLang10 TEXT DEFAULT ''
);
CREATE TABLE T_GridInfo (
  ProjectId      INTEGER,
  QId            TEXT,
  AttributeValue TEXT,
  AttributeOrder INTEGER,
  TakeOpenended  TEXT DEFAULT '',
  IsExclusive    TEXT DEFAULT '',
  MinValue       TEXT DEFAULT '',
  MaxValue       TEXT DEFAULT '',
  ForceAndMsgOpt TEXT DEFAULT '',
  AttributeEnglish TEXT DEFAULT '', AttributeBengali TEXT DEFAULT '',
  AttributeLang3 TEXT DEFAULT '', AttributeLang4 TEXT DEFAULT '', AttributeLang5 TEXT DEFAULT '', AttributeLang6 TEXT DEFAULT '',
  AttributeLang7 TEXT DEFAULT '', AttributeLang8 TEXT DEFAULT '', AttributeLang9 TEXT DEFAULT '', AttributeLang10 TEXT DEFAULT ''
);
CREATE TABLE T_OptAttrbFilter (
  ProjectId        INTEGER,
  QId              TEXT,
  FilterType       TEXT,
  InheritedQId     TEXT,
  ExceptionalValue TEXT DEFAULT ''
);
CREATE TABLE T_LogicAuto (
  QId         TEXT,
  IfCondition TEXT DEFAULT '',
  "Then"      TEXT DEFAULT '',
  "Else"      TEXT DEFAULT ''
);
CREATE TABLE T_PanelData (
  my_key TEXT,
  pdata1 TEXT, pdata2 TEXT, pdata3 TEXT, pdata4 TEXT, pdata5 TEXT,
  pdata6 TEXT, pdata7 TEXT, pdata8 TEXT, pdata9 TEXT, pdata10 TEXT
);

INSERT INTO T_ProjectInfo(ProjectId, ProjectName, Version, WebServerAddress, Status) VALUES (101, 'Demo Survey', '1', '', '1');
INSERT INTO T_LanguageMaster(LanguageId, LanguageName, Status) VALUES (1, 'English', 1);

INSERT INTO T_Question(ProjectId, QId, QType, OrderTag, DisplayJumpButton, QuestionEnglish, QCondition, ValidationExp, ValidationMsg) VALUES
  (101, 'Q1', '3', 1, '1', 'Respondent name', '', '', ''),
  (101, 'Q2', '1', 2, '',  'What is the gender of {Q1}?', '', '', ''),
  (101, 'Q3', '4', 3, '',  'Age in completed years', '', 'Q3<18|Q3>99', 'Age must be between 18 and 99'),
  (101, 'Q4', '2', 4, '',  'Which of these brands have you ever used?', '', '', ''),
  (101, 'Q5', '1', 5, '',  'Which brand do you use most often?', 'Q4!=99', '', ''),
  (101, 'Q6', '3', 6, '3', 'Mobile number', '', 'mobilenumber[Q6]', 'Invalid mobile number');

INSERT INTO T_OptAttribute(ProjectId, QId, AttributeValue, AttributeOrder, TakeOpenended, IsExclusive, MinValue, MaxValue, AttributeEnglish) VALUES
  (101, 'Q1', '1', 1, '', '', '', '', ''),
  (101, 'Q2', '1', 1, '', '', '', '', 'Male'),
  (101, 'Q2', '2', 2, '', '', '', '', 'Female'),
  (101, 'Q3', '1', 1, '', '', '18', '99', ''),
  (101, 'Q4', '1', 1, '', '', '', '', 'Brand A'),
  (101, 'Q4', '2', 2, '', '', '', '', 'Brand B'),
  (101, 'Q4', '3', 3, '', '', '', '', 'Brand C'),
  (101, 'Q4', '98', 98, '1', '', '', '', 'Other (specify)'),
  (101, 'Q4', '99', 99, '', '1', '', '', 'None of these'),
  (101, 'Q5', '1', 1, '', '', '', '', 'Brand A'),
  (101, 'Q5', '2', 2, '', '', '', '', 'Brand B'),
  (101, 'Q5', '3', 3, '', '', '', '', 'Brand C'),
  (101, 'Q5', '98', 98, '1', '', '', '', 'Other (specify)'),
  (101, 'Q6', '1', 1, '', '', '', '', ''),
  (101, 'Centre', '1', 1, '', '', '', '', 'Centre North'),
  (101, 'Centre', '2', 2, '', '', '', '', 'Centre South');

-- Q5 offers only the brands chosen at Q4
INSERT INTO T_OptAttrbFilter(ProjectId, QId, FilterType, InheritedQId, ExceptionalValue) VALUES (101, 'Q5', '1', 'Q4', '');

-- Q90 and Q91 form the randomised block B1: their OrderTags swap per respondent
INSERT INTO T_Question(ProjectId, QId, QType, OrderTag, QuestionEnglish, RandomBlock) VALUES
  (101, 'Q90', '3', 90, 'What do you like about your area?', 'B1'),
  (101, 'Q91', '3', 91, 'What would you change about your area?', 'B1');
INSERT INTO T_OptAttribute(ProjectId, QId, AttributeValue, AttributeOrder, AttributeEnglish) VALUES
  (101, 'Q90', '1', 1, ''),
  (101, 'Q91', '1', 1, '');

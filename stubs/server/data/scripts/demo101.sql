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


-- One question of each other type (codes in the README); Q14 is answered from T_LogicAuto and never shown
INSERT INTO T_Question(ProjectId, QId, QType, OrderTag, FilePath, QuestionEnglish) VALUES
  (101, 'Q7', '12', 7, '', 'Address'),
  (101, 'Q8', '13', 8, '', 'How many people live in the household?'),
  (101, 'Q9', '14', 9, '', 'Date of the last purchase'),
  (101, 'Q10', '15', 10, '', 'Time of the last purchase'),
  (101, 'Q11', '22', 11, '', 'City of the shop'),
  (101, 'Q12', '24', 12, '', 'How often do you buy?'),
  (101, 'Q13', '6', 13, 'q13.png', 'Look at this pack'),
  (101, 'Q14', '1', 14, '', 'Type of interview');

INSERT INTO T_OptAttribute(ProjectId, QId, AttributeValue, AttributeOrder, LinkId2, MinValue, MaxValue, ForceAndMsgOpt, AttributeEnglish) VALUES
  (101, 'Q7', '1', 1, '', '', '', '11', 'Street'),
  (101, 'Q7', '2', 2, '', '', '', '', 'Town'),
  (101, 'Q8', '1', 1, '', '0', '20', '', 'Adults'),
  (101, 'Q8', '2', 2, '', '0', '20', '', 'Children'),
  (101, 'Q9', '1', 1, '', '', '', '11', 'Date (dd/mm/yyyy)'),
  (101, 'Q10', '1', 1, '', '', '', '11', 'Time'),
  (101, 'Q11', '1', 1, 'L11', '', '', '11', 'City'),
  (101, 'Q12', '1', 1, 'L12', '', '', '11', 'Frequency'),
  (101, 'Q14', '1', 1, '', '', '', '', 'Final'),
  (101, 'Q14', '2', 2, '', '', '', '', 'Test');

-- the items of Q11 and Q12 (T_OptAttribute.LinkId2)
INSERT INTO T_GridInfo(ProjectId, QId, AttributeValue, AttributeOrder, AttributeEnglish) VALUES
  (101, 'L11', '1', 1, 'Dhaka'), (101, 'L11', '2', 2, 'Chittagong'), (101, 'L11', '3', 3, 'Khulna'),
  (101, 'L12', '1', 1, 'Daily'), (101, 'L12', '2', 2, 'Weekly'), (101, 'L12', '3', 3, 'Monthly');

INSERT INTO T_LogicAuto(QId, IfCondition, "Then", "Else") VALUES ('Q14', '', 'INCLUDE[TYPEOF[INTERVIEW]]', '');

-- Q5 offers only the brands chosen at Q4
INSERT INTO T_OptAttrbFilter(ProjectId, QId, FilterType, InheritedQId, ExceptionalValue) VALUES (101, 'Q5', '1', 'Q4', '');

-- Q90 and Q91 form the randomised block B1: their OrderTags swap per respondent
INSERT INTO T_Question(ProjectId, QId, QType, OrderTag, QuestionEnglish, RandomBlock) VALUES
  (101, 'Q90', '3', 90, 'What do you like about your area?', 'B1'),
  (101, 'Q91', '3', 91, 'What would you change about your area?', 'B1');
INSERT INTO T_OptAttribute(ProjectId, QId, AttributeValue, AttributeOrder, AttributeEnglish) VALUES
  (101, 'Q90', '1', 1, ''),
  (101, 'Q91', '1', 1, '');

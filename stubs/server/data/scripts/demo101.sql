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

-- One question of each further type (codes in the README): Q15 plays an .mp3 medium, Q16-Q30 the grids, compound
-- form, rank, scales, MaxDiff, drag-and-drop, constant sum, GPS, FI/FS info, photo and recording
INSERT INTO T_Question(ProjectId, QId, QType, OrderTag, FilePath, QuestionEnglish, MinResponse, MaxResponse) VALUES
  (101, 'Q15', '1', 15, 'jingle.mp3', 'Listen to the jingle. Have you heard it before?', '', ''),
  (101, 'Q16', '5', 16, '', 'How satisfied are you with each brand?', '', ''),
  (101, 'Q17', '8', 17, '', 'Where do you buy each brand?', '', ''),
  (101, 'Q18', '7', 18, '', 'How many packs of each size did you buy last month?', '', ''),
  (101, 'Q19', '48', 19, '', 'About the shop you buy from', '', ''),
  (101, 'Q20', '9', 20, '', 'Rank up to three brands you like most', '1', '3'),
  (101, 'Q21', '11', 21, '', 'Rate the taste of each brand', '', ''),
  (101, 'Q22', '17', 22, '', 'How likely are you to recommend Brand A?', '', ''),
  (101, 'Q23', '18', 23, '', 'Which of these matters most to you, and which least?', '', ''),
  (101, 'Q24', '19', 24, '', 'Drag each brand to the time you use it', '', ''),
  (101, 'Q25', '20', 25, '', 'Drag the brand you bought last into the basket', '', ''),
  (101, 'Q26', '21', 26, '', 'Share 100 points between the brands', '', ''),
  (101, 'Q27', '23', 27, '', 'Location of the interview', '', ''),
  (101, 'Q28', '25', 28, '', 'Interviewer and supervisor', '', ''),
  (101, 'Q29', '16', 29, '', 'Take a photo of the shop front', '', ''),
  (101, 'Q30', '10', 30, '', 'Record what the respondent says about the brands', '', '');

-- LinkId1 is a compound-form row's control (3 text, 4 number, 1 radio group, 2 check-box group); LinkId2 names the
-- T_GridInfo columns of a grid row (the first option's for the 10-point scale headings and the drag-and-drop images)
INSERT INTO T_OptAttribute(ProjectId, QId, AttributeValue, AttributeOrder, IsExclusive, LinkId1, LinkId2, MinValue, MaxValue, ForceAndMsgOpt, AttributeEnglish) VALUES
  (101, 'Q15', '1', 1, '', '', '', '', '', '', 'Yes'), (101, 'Q15', '2', 2, '', '', '', '', '', '', 'No'),
  (101, 'Q16', '1', 1, '', '', 'G16', '', '', '', 'Brand A'), (101, 'Q16', '2', 2, '', '', 'G16', '', '', '', 'Brand B'),
  (101, 'Q17', '1', 1, '', '', 'G17', '', '', '', 'Brand A'), (101, 'Q17', '2', 2, '', '', 'G17', '', '', '', 'Brand B'),
  (101, 'Q18', '1', 1, '', '', 'G18', '', '', '', 'Brand A'), (101, 'Q18', '2', 2, '', '', 'G18', '', '', '', 'Brand B'),
  (101, 'Q19', '1', 1, '', '3', '', '', '', '11', 'Shop name'),
  (101, 'Q19', '2', 2, '', '4', '', '0', '99', '', 'Distance in km'),
  (101, 'Q19', '3', 3, '', '1', 'G19', '', '', '', 'Kind of shop'),
  (101, 'Q19', '4', 4, '', '2', 'G19P', '', '', '', 'Payment'),
  (101, 'Q20', '1', 1, '', '', '', '', '', 'brand1.png', 'Brand A'), (101, 'Q20', '2', 2, '', '', '', '', '', 'brand2.png', 'Brand B'),
  (101, 'Q20', '3', 3, '', '', '', '', '', 'brand3.png', 'Brand C'), (101, 'Q20', '4', 4, '', '', '', '', '', 'brand4.png', 'Brand D'),
  (101, 'Q20', '5', 5, '', '', '', '', '', 'brand5.png', 'Brand E'),
  (101, 'Q21', '1', 1, '', '', 'G21', '', '', '', 'Brand A'), (101, 'Q21', '2', 2, '', '', 'G21', '', '', '', 'Brand B'),
  (101, 'Q22', '1', 1, '', '', 'G22', '', '', '', '1'), (101, 'Q22', '2', 2, '', '', '', '', '', '', '2'),
  (101, 'Q22', '3', 3, '', '', '', '', '', '', '3'), (101, 'Q22', '4', 4, '', '', '', '', '', '', '4'),
  (101, 'Q22', '5', 5, '', '', '', '', '', '', '5'), (101, 'Q22', '6', 6, '', '', '', '', '', '', '6'),
  (101, 'Q22', '7', 7, '', '', '', '', '', '', '7'), (101, 'Q22', '8', 8, '', '', '', '', '', '', '8'),
  (101, 'Q22', '9', 9, '', '', '', '', '', '', '9'), (101, 'Q22', '10', 10, '', '', '', '', '', '', '10'),
  (101, 'Q23', '1', 1, '', '', '', '', '', '', 'Price'), (101, 'Q23', '2', 2, '', '', '', '', '', '', 'Taste'),
  (101, 'Q23', '3', 3, '', '', '', '', '', '', 'Pack'), (101, 'Q23', '4', 4, '', '', '', '', '', '', 'Availability'),
  (101, 'Q23', '5', 5, '', '', '', '', '', '', 'Advertising'),
  (101, 'Q24', '1', 1, '', '', 'G24', '', '', 'slot1.png', 'Morning'), (101, 'Q24', '2', 2, '', '', '', '', '', 'slot2.png', 'Afternoon'),
  (101, 'Q24', '3', 3, '', '', '', '', '', 'slot3.png', 'Evening'), (101, 'Q24', '4', 4, '', '', '', '', '', 'slot4.png', 'Night'),
  (101, 'Q24', '5', 5, '', '', '', '', '', 'slot5.png', 'Weekend'), (101, 'Q24', '6', 6, '', '', '', '', '', 'slot6.png', 'Never'),
  (101, 'Q25', '1', 1, '', '', 'G25', '', '', 'basket.png', 'Basket'),
  (101, 'Q26', '1', 1, '', '', '', '', '', '', 'Brand A'), (101, 'Q26', '2', 2, '', '', '', '', '', '', 'Brand B'),
  (101, 'Q26', '3', 3, '', '', '', '', '', '', 'Brand C'), (101, 'Q26', '4', 4, '1', '', '', '', '', '', 'Total'),
  (101, 'Q28', '1', 1, '', '', '', '', '', '', 'FI name'), (101, 'Q28', '2', 2, '', '', '', '', '', '', 'FI code'),
  (101, 'Q28', '3', 3, '', '', '', '', '', '', 'FS name'), (101, 'Q28', '4', 4, '', '', '', '', '', '', 'FS code'),
  (101, 'Q29', '1', 1, '', '', '', '', '', '', 'Shop front');

-- grid columns (TakeOpenended '1' asks for a text, IsExclusive '1' stands alone in its row, ForceAndMsgOpt '11' is
-- required) and drag-and-drop images (ForceAndMsgOpt)
INSERT INTO T_GridInfo(ProjectId, QId, AttributeValue, AttributeOrder, TakeOpenended, IsExclusive, MinValue, MaxValue, ForceAndMsgOpt, AttributeEnglish) VALUES
  (101, 'G16', '1', 1, '', '', '', '', '', 'Satisfied'), (101, 'G16', '2', 2, '', '', '', '', '', 'Not satisfied'),
  (101, 'G16', '3', 3, '1', '', '', '', '', 'Other (specify)'),
  (101, 'G17', '1', 1, '', '', '', '', '', 'Market'), (101, 'G17', '2', 2, '', '', '', '', '', 'Shop'),
  (101, 'G17', '3', 3, '', '1', '', '', '', 'Nowhere'),
  (101, 'G18', '1', 1, '', '', '0', '50', '11', 'Small'), (101, 'G18', '2', 2, '', '', '0', '50', '11', 'Large'),
  (101, 'G19', '1', 1, '', '', '', '', '', 'Market'), (101, 'G19', '2', 2, '', '', '', '', '', 'Supermarket'),
  (101, 'G19', '3', 3, '', '', '', '', '', 'Kiosk'),
  (101, 'G19P', '1', 1, '', '', '', '', '', 'Cash'), (101, 'G19P', '2', 2, '', '', '', '', '', 'Mobile money'),
  (101, 'G21', '1', 1, '', '', '', '', '', 'Very bad'), (101, 'G21', '2', 2, '', '', '', '', '', '2'),
  (101, 'G21', '3', 3, '', '', '', '', '', '3'), (101, 'G21', '4', 4, '', '', '', '', '', '4'),
  (101, 'G21', '5', 5, '', '', '', '', '', '5'), (101, 'G21', '6', 6, '', '', '', '', '', '6'),
  (101, 'G21', '7', 7, '', '', '', '', '', 'Very good'),
  (101, 'G22', '1', 1, '', '', '', '', '', 'Not at all'), (101, 'G22', '2', 2, '', '', '', '', '', 'Maybe'),
  (101, 'G22', '3', 3, '', '', '', '', '', 'Likely'), (101, 'G22', '4', 4, '', '', '', '', '', 'Certainly'),
  (101, 'G24', '1', 1, '', '', '', '', 'brand1.png', 'Brand A'), (101, 'G24', '2', 2, '', '', '', '', 'brand2.png', 'Brand B'),
  (101, 'G24', '3', 3, '', '', '', '', 'brand3.png', 'Brand C'), (101, 'G24', '4', 4, '', '', '', '', 'brand4.png', 'Brand D'),
  (101, 'G24', '5', 5, '', '', '', '', 'brand5.png', 'Brand E'),
  (101, 'G25', '1', 1, '', '', '', '', 'brand1.png', 'Brand A');

-- the MaxDiff sets of Q23: "[v1;v2;...]" names the options shown when IfCondition holds
INSERT INTO T_LogicAuto(QId, IfCondition, "Then", "Else") VALUES ('Q23', 'Q14=1', '[1;2;3;4]', ''), ('Q23', 'Q14=2', '[2;3;4;5]', '');

-- Q90 and Q91 form the randomised block B1: their OrderTags swap per respondent
INSERT INTO T_Question(ProjectId, QId, QType, OrderTag, QuestionEnglish, RandomBlock) VALUES
  (101, 'Q90', '3', 90, 'What do you like about your area?', 'B1'),
  (101, 'Q91', '3', 91, 'What would you change about your area?', 'B1');
INSERT INTO T_OptAttribute(ProjectId, QId, AttributeValue, AttributeOrder, AttributeEnglish) VALUES
  (101, 'Q90', '1', 1, ''),
  (101, 'Q91', '1', 1, '');

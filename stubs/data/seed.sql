-- Seed data of the server stand-in (H2, MODE=MSSQLServer): a few rows per table.
CREATE TABLE Users (ID INT PRIMARY KEY, UserName VARCHAR(50), Password VARCHAR(50), RealName VARCHAR(50), Dept VARCHAR(10),
  Authority VARCHAR(10), CompanyNumber VARCHAR(10), StreetNumber VARCHAR(10), AUTHORIZED VARCHAR(10), Numb VARCHAR(20), ChannelId VARCHAR(100));
INSERT INTO Users VALUES (1, 'zhangsan', '123456', '张三', '1', '2', '3', '3', '1', 'HZ001', NULL),
  (2, 'lisi', 'abc123', '李四', '6', '0', '1', '2', '1', 'HZ002', NULL);

CREATE TABLE LoginLog (Id INT IDENTITY PRIMARY KEY, UserName VARCHAR(50), LoginTime TIMESTAMP, osName VARCHAR(20),
  PhoneFactory VARCHAR(50), PhoneType VARCHAR(50), SDKVersion VARCHAR(10), SystemVersion VARCHAR(20), channelId VARCHAR(100));
INSERT INTO LoginLog(UserName, LoginTime, osName) VALUES ('zhangsan', DATEADD(DAY, -3, CURRENT_TIMESTAMP), 'Android'),
  ('zhangsan', DATEADD(DAY, -30, CURRENT_TIMESTAMP), 'Android'), ('lisi', DATEADD(DAY, -1, CURRENT_TIMESTAMP), 'Android');

CREATE TABLE Complaints (Id INT IDENTITY PRIMARY KEY, complainant VARCHAR(50), complaintTitle VARCHAR(100), complaintContent VARCHAR(500),
  complaintAddress VARCHAR(200), complaintLong VARCHAR(30), complaintLat VARCHAR(30), complaintTime TIMESTAMP, processstate VARCHAR(2),
  complaintPhotoPath VARCHAR(100), processman VARCHAR(50), processmanPhone VARCHAR(20), processTime TIMESTAMP, result VARCHAR(500));
INSERT INTO Complaints(complainant, complaintTitle, complaintContent, complaintTime, processstate, processman, processmanPhone, processTime, result) VALUES
  ('王五', '河面漂浮垃圾', '渌渚江大桥下有大量漂浮垃圾', DATEADD(DAY, -5, CURRENT_TIMESTAMP), '1', '赵六', '13800000011', DATEADD(DAY, -4, CURRENT_TIMESTAMP), '已安排保洁人员清理'),
  ('钱七', '排污口异味', '北支江东洲段排污口有异味', DATEADD(DAY, -1, CURRENT_TIMESTAMP), '0', NULL, NULL, NULL, NULL);

CREATE TABLE Uploads (Id INT IDENTITY PRIMARY KEY, filename VARCHAR(100), tag VARCHAR(10), image CLOB);

CREATE TABLE PhoneOperationLog (Id INT IDENTITY PRIMARY KEY, UserName VARCHAR(50), OperationTime VARCHAR(30), OperationLog VARCHAR(500));

CREATE TABLE reportQuality (ranking INT, RiverName VARCHAR(50), waterQuality VARCHAR(10), riverType VARCHAR(10));
INSERT INTO reportQuality VALUES (2, '北支江', 'Ⅲ类', '微浊'), (1, '渌渚江', 'Ⅱ类', '清'), (3, '大源溪', 'Ⅳ类', '混浊');

CREATE TABLE RiverWaterQualityMReport (ID INT PRIMARY KEY, RiverName VARCHAR(50), SectionName VARCHAR(50), SectionMonth DATE,
  WaterType INT, RiverType VARCHAR(10), PH DOUBLE, DO DOUBLE, CODMn DOUBLE, NH3 DOUBLE, TP DOUBLE);
INSERT INTO RiverWaterQualityMReport VALUES
  (1, '渌渚江', '新登断面', DATEADD(MONTH, -1, CURRENT_DATE), '2', '清', '7.2', '8.1', '2.5', '0.3', '0.05'),
  (2, '北支江', '东洲断面', DATEADD(MONTH, -1, CURRENT_DATE), '4', '微浊', '7.8', '4.2', '7.5', '1.2', '0.25'),
  (3, '大源溪', '大源断面', DATE '2024-03-15', '5', '混浊', '6.9', '2.5', '12', '1.8', '0.35');

CREATE TABLE WCSAlarm (Name VARCHAR(50), RJY VARCHAR(10));
INSERT INTO WCSAlarm VALUES ('新登水站', '1.8'), ('东洲水站', '2.6');

CREATE TABLE PWCBaseInfo (Id INT PRIMARY KEY, street VARCHAR(50), Name VARCHAR(50), STManager VARCHAR(50), STaccendant VARCHAR(50),
  STaccendantNumb VARCHAR(20), cameraIp VARCHAR(30), cameraPort VARCHAR(10), streetId INT, sort INT, DeviceLon VARCHAR(20), DeviceLat VARCHAR(20));
INSERT INTO PWCBaseInfo VALUES (11, '新登镇', '新登水站', '张三', '孙八', '13800000021', '10.0.0.11', '8000', 1, 1, '119.770866', '29.879072'),
  (12, '东洲街道', '东洲水站', '李四', '周九', '13800000022', '10.0.0.12', '8000', 2, 1, '120.046601', '30.080368');

CREATE TABLE WCSReading (SiteName VARCHAR(50), NAME VARCHAR(20), VALUE VARCHAR(20));
INSERT INTO WCSReading VALUES ('新登水站', 'PH', '7.2'), ('新登水站', 'RJY', '8.1'), ('东洲水站', 'PH', '7.8');

CREATE TABLE SignIn (Id INT IDENTITY PRIMARY KEY, SignInName VARCHAR(50), SignInAddress VARCHAR(200), SignInLong VARCHAR(30),
  SignInLat VARCHAR(30), SignInTime TIMESTAMP, SignInMsg VARCHAR(500), SignInImagePath VARCHAR(100), updataLongLat VARCHAR(100),
  SignOutTime TIMESTAMP, Track VARCHAR(4000));
INSERT INTO SignIn(SignInName, SignInTime, SignInMsg, SignOutTime) VALUES ('zhangsan', DATEADD(DAY, -2, CURRENT_TIMESTAMP), '巡河', DATEADD(DAY, -2, CURRENT_TIMESTAMP));

CREATE TABLE LastComplaints (compId INT PRIMARY KEY, compStatus INT, compLong DOUBLE, compLat DOUBLE, compTheme VARCHAR(100),
  compContent VARCHAR(500), compPicPath VARCHAR(300), compNum VARCHAR(30), compRiverName VARCHAR(50), compRiverDistrict VARCHAR(30), compTime TIMESTAMP);
INSERT INTO LastComplaints VALUES
  (1, 0, 119.95, 30.05, '河道漂浮物', '富春江边有漂浮物', '/ShuiHuanJingFabu/upload/river1.png;/ShuiHuanJingFabu/upload/river2.png', 'TS20261201', '富春江', '富阳区', DATEADD(DAY, -1, CURRENT_TIMESTAMP)),
  (2, 1, 120.10, 30.20, '排水口污水', '沿江排水口有污水流出', '0', 'TS20261202', '钱塘江', '西湖区', DATEADD(DAY, -2, CURRENT_TIMESTAMP)),
  (3, 0, 119.90, 30.00, '岸边垃圾', '北支江岸边垃圾未清理', '', 'TS20261203', '北支江', '富阳区', DATEADD(DAY, -3, CURRENT_TIMESTAMP));

CREATE TABLE StreetInfo (StreetNumber VARCHAR(10) PRIMARY KEY, StreetName VARCHAR(50));
INSERT INTO StreetInfo VALUES ('1', '新登镇'), ('2', '东洲街道'), ('3', '大源镇'), ('5', '富春街道');

CREATE TABLE SiteInfo (SiteId INT PRIMARY KEY, Name VARCHAR(100), TypeID INT, Dept INT, Area VARCHAR(100), AreaId INT, Town VARCHAR(10),
  sort INT, HasVideoFlg VARCHAR(1), HasDataFlg VARCHAR(1), VideoNetStatus VARCHAR(1), DataNetStatus VARCHAR(1), OnBuild VARCHAR(1),
  CamFactory VARCHAR(20), CamIP VARCHAR(100), CamPhonePort VARCHAR(50), CamUser VARCHAR(50), CamPass VARCHAR(50), CamChannelID VARCHAR(50),
  RiverGrade VARCHAR(20), HdCamera INT, DelFlg INT, SiteLon VARCHAR(20), SiteLat VARCHAR(20));
INSERT INTO SiteInfo VALUES
  (101, '渌渚江新登段', 7, 1, '新登镇', 1, '1', 1, '1', '0', '1', '0', '0', 'DAHUA', '10.0.1.101; 10.0.1.101', '37777;37778', 'admin;admin', 'pw101;pw101', '1;2', '省级', 0, 0, '119.770866', '29.879072'),
  (102, '北支江东洲段', 7, 1, '东洲街道', 2, '2', 1, '1', '0', '1', '0', '0', 'HAIKANG', '10.0.1.102', '8000', 'admin', 'pw102', '1', '区级', 0, 0, '120.046601', '30.080368'),
  (103, '大源溪大源段', 7, 1, '大源镇', 3, '3', 1, '1', '0', '0', '0', '0', 'DAHUA', '10.0.1.103', '37777', 'admin', 'pw103', '1', '乡镇级', 0, 0, '119.935017', '29.838224'),
  (111, '新登水质站', 71, 1, '新登镇', 1, '1', 2, '1', '1', '1', '1', '0', 'DAHUA', '10.0.1.111', '37777', 'admin', 'pw111', '1', '省级', 0, 0, '119.77', '29.88'),
  (112, '东洲水质站', 71, 1, '东洲街道', 2, '2', 2, '1', '1', '1', '1', '0', 'HAIKANGDVR', '10.0.1.112', '8000', 'admin', 'pw112', '1', '区级', 0, 0, '120.04', '30.08');

CREATE TABLE RiverManagers (SiteId INT, Name VARCHAR(50), CountyRiverMName VARCHAR(50), CountyRiverMPhone VARCHAR(20),
  CountyRiverMContacts VARCHAR(50), ContactsPhone VARCHAR(20), SheriffContacts VARCHAR(50), SheriffPhone VARCHAR(20));
INSERT INTO RiverManagers VALUES (101, '渌渚江', '河长甲', '13800000001', '联络员甲', '13800000031', '警长甲', '13800000041'),
  (102, '北支江', '河长乙', '13800000002', '联络员乙', '0', '警长乙', '13800000042');

CREATE TABLE StreetContacts (Town VARCHAR(10), SiteType VARCHAR(5), ContactPerson VARCHAR(50), ContactNumber VARCHAR(20), Contacts VARCHAR(50));
INSERT INTO StreetContacts VALUES ('1', '1', '吴十', '13800000051', '新登镇农办'), ('1', '7', '郑一', '13800000052', '新登镇河长办'),
  ('2', '7', '冯二', '13800000053', '东洲街道河长办');

CREATE TABLE Urgency (UrgencyId INT PRIMARY KEY, UrgencyName VARCHAR(10), UrgencyDays INT);
INSERT INTO Urgency VALUES (1, '紧急', 1), (2, '一般', 3), (3, '不急', 7);

CREATE TABLE Tasks (Id INT IDENTITY PRIMARY KEY, SiteId INT, PushUserName VARCHAR(50), InsertDate TIMESTAMP, UrgencyId INT,
  ErrCodeList VARCHAR(200), ErrMsg VARCHAR(500), SiteType VARCHAR(5), JbType VARCHAR(5), WaitAssignedImg VARCHAR(100),
  Status INT DEFAULT 2, FinishDataTime TIMESTAMP, DelayDays INT DEFAULT 0, Describe VARCHAR(500), ImagePath VARCHAR(100));

INSERT INTO SiteInfo VALUES
  (201, '新登农污处理站', 1, 2, '新登镇', 1, '1', 1, '1', '1', '1', '1', '0', 'DAHUA', '10.0.2.201', '37777', 'admin', 'pw201', '1', NULL, 0, 0, '119.78', '29.88'),
  (202, '东洲农污处理站', 1, 2, '东洲街道', 2, '2', 1, '0', '1', '0', '0', '1', '0', '0.0.0.0', '0', '0', '0', '0', NULL, 0, 0, '120.05', '30.08'),
  (211, '富春印染厂', 2, 6, '东洲街道标清设备', 2, '2', 1, '1', '0', '1', '0', '0', 'DAHUA', '10.0.2.211', '37777', 'admin', 'pw211', '1;2', NULL, 1, 0, '120.05', '30.07'),
  (212, '东洲造纸厂', 2, 6, '东洲街道', 2, '2', 2, '1', '1', '1', '1', '0', 'HAIKANG', '10.0.2.212', '8000', 'admin', 'pw212', '1', NULL, 0, 0, '120.06', '30.07'),
  (221, '新登养殖场', 3, 3, '新登镇', 1, '1', 1, '1', '1', '1', '1', '0', 'DAHUA', '10.0.2.221', '37777', 'admin', 'pw221', '1', NULL, 0, 0, '119.77', '29.87'),
  (222, '大源养殖场', 3, 3, '大源镇', 3, '3', 1, '1', '1', '1', '1', '0', 'HAIKANG', '10.0.2.222', '8000', 'admin', 'pw222', '1', NULL, 0, 0, '119.93', '29.83'),
  (231, '北支江水库', 6, 4, '东洲街道', 2, '2', 1, '1', '0', '1', '0', '0', 'DAHUA', '10.0.2.231', '37777', 'admin', 'pw231', '1', NULL, 0, 0, '120.04', '30.09'),
  (232, '春江街道-高空瞭望', 6, 4, '富春街道', 5, '5', 2, '1', '0', '0', '0', '0', 'DAHUA', '10.0.2.232', '37777', 'admin', 'pw232', '1', NULL, 0, 0, '119.96', '30.05'),
  (241, '新登雨量站', 8, 8, '新登镇', 1, '1', 1, '0', '1', '0', '1', '0', '0', '0.0.0.0', '0', '0', '0', '0', NULL, 0, 0, '119.76', '29.88'),
  (242, '东洲雨量站', 8, 8, '东洲街道', 2, '2', 1, '1', '1', '1', '1', '0', 'HAIKANG', '10.0.2.242', '8000', 'admin', 'pw242', '1', NULL, 0, 0, '120.05', '30.09'),
  (251, '富春排涝泵站', 15, 5, '富春街道', 5, '5', 1, '1', '1', '1', '1', '0', 'DAHUA', '10.0.2.251', '37777', 'admin', 'pw251', '1', NULL, 0, 0, '119.96', '30.04'),
  (252, '东洲闸站', 15, 5, '东洲街道', 2, '2', 2, '1', '1', '1', '1', '0', 'HAIKANG', '10.0.2.252', '8000', 'admin', 'pw252', '1', NULL, 0, 0, '120.05', '30.06'),
  (261, '江滨管网监测点', 10, 5, '富春街道', 5, '5', 1, '1', '1', '1', '1', '0', 'HAIKANG', '10.0.2.261', '8000', 'admin', 'pw261', '1', NULL, 0, 0, '119.95', '30.05');

CREATE VIEW SiteRow AS SELECT SiteId AS Id, Name, HasVideoFlg, HasDataFlg, VideoNetStatus, DataNetStatus, CamFactory, Area, CamPhonePort,
  RiverGrade, CamChannelID, TypeID, Dept, Town, OnBuild, AreaId, sort,
  CASE WHEN (HasVideoFlg = '1' AND VideoNetStatus = '1') OR (HasDataFlg = '1' AND DataNetStatus = '1') THEN 1 ELSE 0 END AS Online FROM SiteInfo;

CREATE TABLE CheckReports (Id INT IDENTITY PRIMARY KEY, PName VARCHAR(100), XJTime VARCHAR(30), XJPerson VARCHAR(50), hasfloater VARCHAR(1),
  hasgarbage VARCHAR(1), hasbuilding VARCHAR(1), hassludge VARCHAR(1), hasstink VARCHAR(1), hasoutlet VARCHAR(1), Whetherinplace VARCHAR(1),
  photodescribe VARCHAR(500), photoPath VARCHAR(100), cRptaddress VARCHAR(200), cRptLat VARCHAR(30), cRptLong VARCHAR(30));

CREATE TABLE RealData (SiteId INT PRIMARY KEY, parameterNumb VARCHAR(5), RealWaterLevel VARCHAR(5), RJY VARCHAR(10), COD VARCHAR(10), NH3 VARCHAR(10),
  TP VARCHAR(10), ORP VARCHAR(10), AcquisitionTime VARCHAR(30), HourWaterLevel VARCHAR(10), DayWaterLevel VARCHAR(10), HourRainVal VARCHAR(10),
  DayRainVal VARCHAR(10), PumpTime1 VARCHAR(10), PumpStatus1 VARCHAR(5), PumpFlow1 VARCHAR(10), PumpTime2 VARCHAR(10), PumpStatus2 VARCHAR(5),
  PumpFlow2 VARCHAR(10), PumpdownTime VARCHAR(10), PutIntoLevel VARCHAR(10), UltrasonicLevel VARCHAR(10), CurrentVal VARCHAR(10), GateStatus VARCHAR(5),
  LowLevel VARCHAR(10), HighLevel VARCHAR(10), FloodingLevel VARCHAR(10), Press VARCHAR(10), Flow VARCHAR(10));
INSERT INTO RealData(SiteId, parameterNumb, RealWaterLevel, RJY, COD, NH3, TP, ORP) VALUES (111, '9', '3', '6.8', '4.2', '0.45', '0.12', '210');
INSERT INTO RealData(SiteId, Press, Flow, AcquisitionTime) VALUES (261, '0.35', '42.6', '2026-12-17 08:00:00');

CREATE TABLE HistData (SiteId INT, Seq INT, Do VARCHAR(10), NH3 VARCHAR(10), TP VARCHAR(10), COD VARCHAR(10), ORP VARCHAR(10), TimeStamp VARCHAR(30),
  HourRainVal VARCHAR(10), DayRainVal VARCHAR(10), HourWaterLevel VARCHAR(10), DayWaterLevel VARCHAR(10), AcquisitionTime VARCHAR(30),
  PumpFlow1 VARCHAR(10), PumpFlow2 VARCHAR(10), Press VARCHAR(10), Flow VARCHAR(10));
INSERT INTO HistData(SiteId, Seq, Do, NH3, TP, COD, ORP, TimeStamp)
  SELECT 111, X, CAST(6 + X * 0.1 AS VARCHAR), CAST(0.3 + X * 0.01 AS VARCHAR), '0.12', CAST(4 + X * 0.1 AS VARCHAR), '210', CAST(X AS VARCHAR) || ':00'
  FROM SYSTEM_RANGE(1, 15);
INSERT INTO HistData(SiteId, Seq, Press, Flow, AcquisitionTime)
  SELECT 261, X, CAST(0.3 + X * 0.01 AS VARCHAR), CAST(40 + X AS VARCHAR), CAST(X AS VARCHAR) || ':00' FROM SYSTEM_RANGE(1, 15);

CREATE TABLE RtuInfo (Id INT PRIMARY KEY, PName VARCHAR(100), VideoUrl VARCHAR(100), imageUrl VARCHAR(200), Area VARCHAR(50), AreaId INT);
INSERT INTO RtuInfo VALUES (201, '新登农污处理站', '10.0.2.201', '', '新登镇', 1), (202, '东洲农污处理站', '10.0.2.202', '', '东洲街道', 2);

CREATE TABLE RealFarmData (SiteID INT PRIMARY KEY, Flow_Unit DOUBLE, Flow_Total DOUBLE, ElectricalDegree DOUBLE);
INSERT INTO RealFarmData VALUES (221, 12.5, 3400.75, 8.2), (222, 5.1, 1200, NULL), (201, 3.3, 800, 2.0);

CREATE TABLE RealZJJTSBZData (SiteID INT PRIMARY KEY, PumpTime1 VARCHAR(10), PumpStatus1 VARCHAR(5), PumpFlow1 VARCHAR(10), PumpTime2 VARCHAR(10),
  PumpStatus2 VARCHAR(5), PumpFlow2 VARCHAR(10), GateStatus VARCHAR(5), PumpdownTime VARCHAR(10), PutIntoLevel VARCHAR(10), UltrasonicLevel VARCHAR(10),
  CurrentVal VARCHAR(10), NetStatus VARCHAR(5), AcquisitionTime TIMESTAMP);
INSERT INTO RealZJJTSBZData VALUES (251, '12.5', '1', '120', '3.0', '0', '0', '1', '2', '3', '2', '15', '1', CURRENT_TIMESTAMP),
  (252, '4.5', '1', '80', '1.0', '0', '0', '1', '1', '2', '1', '9', '1', CURRENT_TIMESTAMP);

CREATE TABLE RealWeatherData (SiteID INT PRIMARY KEY, RZ DOUBLE, AcquisitionTime TIMESTAMP);
INSERT INTO RealWeatherData VALUES (241, 12.5, CURRENT_TIMESTAMP), (242, 0, CURRENT_TIMESTAMP);

CREATE TABLE HisWeatherData (SiteId VARCHAR(10), RZ DOUBLE, AcquisitionTime TIMESTAMP);
INSERT INTO HisWeatherData VALUES ('241', 1.5, DATEADD(HOUR, 0, CAST(CURRENT_DATE AS TIMESTAMP))), ('241', 2.0, DATEADD(MINUTE, 1, CAST(CURRENT_DATE AS TIMESTAMP))),
  ('241', 3.5, DATEADD(MINUTE, 2, CAST(CURRENT_DATE AS TIMESTAMP))), ('241', 9.9, DATEADD(DAY, -1, CAST(CURRENT_DATE AS TIMESTAMP)));

CREATE TABLE WaterQualityNow (Id VARCHAR(10) PRIMARY KEY, "TIMESTAMP" TIMESTAMP, parameterNumb VARCHAR(5), PH VARCHAR(10), ZD VARCHAR(10), Temp VARCHAR(10),
  DDL VARCHAR(10), RJY VARCHAR(10), NetStatus VARCHAR(5), COD VARCHAR(10), NH3 VARCHAR(10), TP VARCHAR(10), ORP VARCHAR(10));
INSERT INTO WaterQualityNow VALUES ('11', CURRENT_TIMESTAMP, '9', '7.2', '12', '18.5', '320', '6.8', '1', '4.2', '0.45', '0.12', '210'),
  ('12', CURRENT_TIMESTAMP, '5', '7.8', '20', '19.0', '410', '3.1', '1', NULL, NULL, NULL, NULL);

CREATE TABLE Companies (Id INT PRIMARY KEY, CompanyName VARCHAR(50), CompanyShotName VARCHAR(20), UserName VARCHAR(50));
INSERT INTO Companies VALUES (1, '爱迪曼环保', '爱迪曼', '陈工'), (2, '创韵科技', '创韵', '林工'), (3, '源态环境', '源态', '何工');

CREATE TABLE ErrCodes (Code VARCHAR(10) PRIMARY KEY, Content VARCHAR(100));
INSERT INTO ErrCodes VALUES ('1001', '设备离线'), ('1002', '出水超标'), ('1003', '设施损坏'), ('1004', '管网堵塞'), ('1005', '视频异常'),
  ('1006', '电力故障'), ('1008', '其他问题'), ('1017', '河面漂浮物'), ('1018', '岸边垃圾'), ('1023', '排污口异常'), ('9998', '养殖污水'), ('9999', '其他');

ALTER TABLE Tasks ADD COLUMN OperationCompanyId INT;
INSERT INTO Tasks(SiteId, PushUserName, InsertDate, UrgencyId, ErrCodeList, ErrMsg, SiteType, JbType, Status, FinishDataTime, OperationCompanyId) VALUES
  (201, '张三', DATEADD(DAY, -1, CURRENT_TIMESTAMP), 2, '1001,1002', '0', '1', '1', 2, NULL, 1),
  (221, '张三', DATEADD(DAY, -10, CURRENT_TIMESTAMP), 1, '9998', '0', '3', '3', 2, NULL, 2),
  (101, '张三', DATEADD(DAY, -2, CURRENT_TIMESTAMP), 3, '1017,1018', '河面漂浮物较多', '7', '1', 2, NULL, 3),
  (102, '张三', DATEADD(DAY, -5, CURRENT_TIMESTAMP), 2, '1018', '0', '7', '1', 4, DATEADD(DAY, -3, CURRENT_TIMESTAMP), 3),
  (103, '张三', DATEADD(DAY, -20, CURRENT_TIMESTAMP), 1, '1023', '0', '7', '1', 2, NULL, 3);

CREATE VIEW TaskRow AS SELECT t.*, s.Name, s.TypeID, s.Town, COALESCE(st.StreetName, s.Area) AS StreetName, u.UrgencyName, u.UrgencyDays,
  c.CompanyShotName AS OperationCompanyName, c.UserName AS OperationUserName,
  CASE WHEN t.Status = 2 AND DATEADD(DAY, u.UrgencyDays + t.DelayDays, t.InsertDate) < CURRENT_TIMESTAMP THEN 1 ELSE 0 END AS Overdue
  FROM Tasks t JOIN SiteInfo s ON s.SiteId = t.SiteId JOIN Urgency u ON u.UrgencyId = t.UrgencyId
  LEFT JOIN Companies c ON c.Id = t.OperationCompanyId LEFT JOIN StreetInfo st ON st.StreetNumber = s.Town;

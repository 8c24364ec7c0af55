/*
 * Part of the server stand-in: what each SOAP operation of /YHWeb/YHService.asmx does on the database.
 * DS answers the rows as a DataSet, S the first value as a scalar, U runs a write and answers its count,
 * SQL runs the T-SQL text the app sends (myStr), mapped to H2 where H2 lacks the form.
 */
package com.briverio.stub;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Operations {
    private static final Map<String, String[]> OPS = new HashMap<>();

    private static void op(String name, String kind, String sql, String... params) {
        String[] def = new String[params.length + 2];
        def[0] = kind;
        def[1] = sql;
        System.arraycopy(params, 0, def, 2, params.length);
        OPS.put(name, def);
    }

    static {
        // users and log-in
        op("ValidateUsername", "S", "SELECT CASE WHEN COUNT(*) > 0 THEN 'true' ELSE 'false' END FROM Users WHERE UserName = ? AND Password = ?", "username", "pass");
        op("GetUserDept", "DS", "SELECT ID, RealName, Dept, Authority, CompanyNumber, StreetNumber FROM Users WHERE UserName = ?", "userName");
        op("GetUserInfoByName", "DS", "SELECT AUTHORIZED, Numb FROM Users WHERE UserName = ?", "name");
        op("UpdateUserInfo", "U", "UPDATE Users SET ChannelId = ? WHERE UserName = ?", "channelId", "UserName");
        op("ModifyPWD", "U", "UPDATE Users SET Password = ? WHERE UserName = ?", "password", "userName");
        op("SetLoginLog", "U", "INSERT INTO LoginLog(UserName, LoginTime, osName, PhoneFactory, PhoneType, SDKVersion, SystemVersion, channelId) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                "UserName", "LoginTime", "osName", "PhoneFactory", "PhoneType", "SDKVersion", "SystemVersion", "channelId");
        op("GetLoginLogByUserName", "DS", "SELECT UserName, LoginTime, osName FROM LoginLog WHERE UserName = ? AND CAST(LoginTime AS DATE) BETWEEN CAST(? AS DATE) AND CAST(? AS DATE) ORDER BY LoginTime DESC",
                "UserName", "starTime", "endTime");
        // public complaints
        op("GetComplaintsAndResults", "DS", "SELECT Id, complaintTime, processstate, complaintTitle, complaintContent FROM Complaints ORDER BY complaintTime DESC");
        op("GetComplaintsResultsById", "DS", "SELECT processman, processmanPhone, processTime, result FROM Complaints WHERE Id = ? AND processstate = '1'", "Id");
        op("SetComplaints", "U", "INSERT INTO Complaints(complainant, complaintTitle, complaintContent, complaintAddress, complaintLong, complaintLat, complaintTime, processstate, complaintPhotoPath) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "complainant", "complaintTitle", "complaintContent", "complaintAddress", "complaintLong", "complaintLat", "complaintTime", "processstate", "complaintPhotoPath");
        op("uploadResume", "U", "INSERT INTO Uploads(filename, tag, image) VALUES (?, ?, ?)", "filename", "tag", "image");
        // electronic sign-in
        op("getSignInfo", "DS", "SELECT FORMATDATETIME(SignInTime, 'yyyy-MM-dd') AS Expr1 FROM SignIn WHERE SignInName = ? ORDER BY SignInTime", "signName");
        op("getSignOutInfo", "DS", "SELECT FORMATDATETIME(SignOutTime, 'yyyy-MM-dd') AS Expr1 FROM SignIn WHERE SignInName = ? AND SignOutTime IS NOT NULL ORDER BY SignOutTime", "signName");
        op("SetSignIn", "U", "INSERT INTO SignIn(SignInName, SignInAddress, SignInLong, SignInLat, SignInTime, SignInMsg, SignInImagePath, updataLongLat) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                "SignInName", "SignInAddress", "SignInLong", "SignInLat", "SignInTime", "SignInMsg", "SignInImagePath", "updataLongLat");
        op("SetSignOut", "U", "UPDATE SignIn SET SignOutTime = ?, Track = ? WHERE Id = (SELECT TOP 1 Id FROM SignIn WHERE SignInName = ? AND SignOutTime IS NULL ORDER BY SignInTime DESC)",
                "SignOutTime", "updataLongLat", "SignInName");
        // site lists: sites of a type; town-level rivers (乡镇级) only in the user's own street, through the *street operations
        String county = "FROM SiteRow WHERE TypeID = ? AND COALESCE(RiverGrade, '') <> '乡镇级'";
        String town = "FROM SiteRow WHERE TypeID = ? AND RiverGrade = '乡镇级' AND Town = ?";
        op("GetSiteCountByTyepId", "DS", "SELECT COUNT(*) AS tote, COALESCE(SUM(Online), 0) AS onlineCount, COUNT(*) - COALESCE(SUM(Online), 0) AS disOnLineConut,"
                + " COALESCE(SUM(CASE WHEN OnBuild = '1' THEN 1 ELSE 0 END), 0) AS OnBuildCount FROM SiteRow WHERE TypeID = ? AND (COALESCE(RiverGrade, '') <> '乡镇级' OR Town = ?)",
                "typeId", "StreetNumber");
        for (String suffix : new String[]{"", "CS"}) {
            op("GetSiteInfoByTyepId" + suffix, "DS", "SELECT * " + county + " ORDER BY AreaId, sort, Id", "typeId");
            op("getOnlineSite" + suffix, "DS", "SELECT * " + county + " AND Online = 1 ORDER BY AreaId, sort, Id", "typeId");
            op("getDisOnlineSite" + suffix, "DS", "SELECT * " + county + " AND Online = 0 ORDER BY AreaId, sort, Id", "typeId");
        }
        op("GetSiteInfoByTyepIdstreet", "DS", "SELECT * " + town + " ORDER BY AreaId, sort, Id", "typeId", "StreetNumber");
        op("getOnlineSiteStreet", "DS", "SELECT * " + town + " AND Online = 1 ORDER BY AreaId, sort, Id", "typeId", "StreetNumber");
        op("getDisOnlineSiteStreet", "DS", "SELECT * " + town + " AND Online = 0 ORDER BY AreaId, sort, Id", "typeId", "StreetNumber");
        op("getOnBuildSite", "DS", "SELECT * FROM SiteRow WHERE OnBuild = '1' AND (COALESCE(RiverGrade, '') <> '乡镇级' OR Town = ?) ORDER BY AreaId, sort, Id", "StreetNumber");
        op("getSiteLonLatBySiteId", "DS", "SELECT SiteLat, SiteLon FROM SiteInfo WHERE SiteId = ?", "siteId");
        op("getLonLatByTypeId", "DS", "SELECT SiteId AS SiteID, Name, SiteLon, SiteLat FROM SiteInfo WHERE TypeID = ? AND SiteLon IS NOT NULL"
                + " AND (COALESCE(RiverGrade, '') <> '乡镇级' OR Town = ?) ORDER BY AreaId, sort, SiteId", "typeId", "StreetNumber");
        // patrol reports and station readings
        op("Setcheckreport", "U", "INSERT INTO CheckReports(PName, XJTime, XJPerson, hasfloater, hasgarbage, hasbuilding, hassludge, hasstink, hasoutlet,"
                + " Whetherinplace, photodescribe, photoPath, cRptaddress, cRptLat, cRptLong) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "PName", "XJTime", "XJPerson", "hasfloater", "hasgarbage", "hasbuilding", "hassludge", "hasstink", "hasoutlet",
                "Whetherinplace", "photodescribe", "photoPath", "cRptaddress", "cRptLat", "cRptLong");
        op("GetDataInfoBySiteId", "DS", "SELECT * FROM RealData WHERE SiteId = ?", "siteId");
        op("GetHistInfoBySiteId", "DS", "SELECT * FROM HistData WHERE SiteId = ? ORDER BY Seq", "siteId");
        op("GetUpdateWCS", "DS", "SELECT * FROM WaterQualityNow WHERE Id = ?", "Id");
        // cameras and the hand-over task form
        op("GetCamInfoBySiteId", "DS", "SELECT CamIP, CamPhonePort, CamUser, CamPass, CamChannelID FROM SiteInfo WHERE SiteId = ?", "siteId");
        op("getSiteInfoByCamChannelID", "DS", "SELECT CamIP, CamPhonePort, CamPass, CamUser, Name FROM SiteInfo WHERE ';' || REPLACE(CamChannelID, ' ', '') || ';' LIKE '%;' || ? || ';%' AND TypeID = 2 ORDER BY SiteId", "camChannelID");
        op("getRiverManagerBySiteID", "DS", "SELECT Name, CountyRiverMName, CountyRiverMPhone, CountyRiverMContacts, ContactsPhone, SheriffContacts, SheriffPhone FROM RiverManagers WHERE SiteId = ?", "siteId");
        op("getContactsInfo", "DS", "SELECT c.ContactPerson, c.ContactNumber, c.Contacts FROM StreetContacts c JOIN SiteInfo s ON c.Town = s.Town WHERE s.SiteId = ? AND c.SiteType = ?", "siteId", "sitetype");
        op("setTask", "U", "INSERT INTO Tasks(SiteId, PushUserName, InsertDate, UrgencyId, ErrCodeList, ErrMsg, SiteType, JbType, WaitAssignedImg) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                "siteId", "pushUserName", "insertDate", "urgencyId", "errCodeList", "errMsg", "siteType", "jbType", "WaitAssignedImg");
        // hand-over tasks: Status 2 in progress, 3 not handled, 4 done; overdue when in progress past its urgency days
        String counts = "COUNT(*) AS CountNum, COALESCE(SUM(CASE WHEN Status = 4 THEN 1 ELSE 0 END), 0) AS processOk,"
                + " COALESCE(SUM(CASE WHEN Status = 2 THEN 1 ELSE 0 END), 0) AS unProcess, COALESCE(SUM(Overdue), 0) AS overdueSum";
        op("getCompanyCountBySiteTypeNew", "DS", "SELECT c.CompanyShotName, COUNT(t.Id) AS PushCount FROM Companies c"
                + " LEFT JOIN Tasks t ON t.OperationCompanyId = c.Id AND t.SiteType = ? GROUP BY c.Id, c.CompanyShotName ORDER BY c.Id", "siteType");
        op("getCompanyCountBySiteType", "DS", "SELECT " + counts + ","
                + " (SELECT COALESCE(SUM(Online), 0) FROM SiteRow WHERE TypeID = ?) AS onlineCount,"
                + " (SELECT COUNT(*) - COALESCE(SUM(Online), 0) FROM SiteRow WHERE TypeID = ?) AS disOnLineConut,"
                + " COALESCE(SUM(CASE WHEN OperationCompanyName = '爱迪曼' THEN 1 ELSE 0 END), 0) AS ADMCount,"
                + " COALESCE(SUM(CASE WHEN OperationCompanyName = '创韵' THEN 1 ELSE 0 END), 0) AS CYCount,"
                + " COALESCE(SUM(CASE WHEN OperationCompanyName = '源态' THEN 1 ELSE 0 END), 0) AS YTCount FROM TaskRow WHERE SiteType = ?",
                "siteType", "siteType", "siteType");
        op("getCountNumByMonth", "DS", "SELECT " + counts + " FROM TaskRow WHERE SiteType = ?"
                + " AND YEAR(InsertDate) = YEAR(CAST(? AS DATE)) AND MONTH(InsertDate) = MONTH(CAST(? AS DATE))", "siteType", "myMonth", "myMonth");
        op("getCountByTwoDays", "DS", "SELECT OperationCompanyName, " + counts + " FROM TaskRow WHERE SiteType = ?"
                + " AND CAST(InsertDate AS DATE) BETWEEN CAST(? AS DATE) AND CAST(? AS DATE) GROUP BY OperationCompanyName ORDER BY OperationCompanyName",
                "siteType", "myStMonth", "myEdMonth");
        op("getUnProcessSiteByDept", "DS", "SELECT SiteId AS SiteID, ErrCodeList, Name AS name, StreetName AS streetName FROM TaskRow WHERE Status = 2"
                + " AND SiteType = CASE ? WHEN '2' THEN '1' WHEN '3' THEN '3' ELSE '7' END ORDER BY InsertDate", "dept");
        op("getOverdurSiteBydept", "DS", "SELECT SiteId AS SiteID, Name AS name, StreetName AS streetName FROM TaskRow WHERE Overdue = 1"
                + " AND SiteType = ? ORDER BY InsertDate", "sitetype");
        op("GetAllPushInfo", "DS", "SELECT SiteId AS SiteID, Name, InsertDate, UrgencyName, UrgencyDays, OperationCompanyName, OperationUserName,"
                + " FinishDataTime FROM TaskRow WHERE Status = CAST(? AS INT) ORDER BY InsertDate DESC", "status");
        op("GetPushInfoById", "DS", "SELECT e.Content AS ErrCotent FROM Tasks t JOIN ErrCodes e ON ',' || t.ErrCodeList || ',' LIKE '%,' || e.Code || ',%'"
                + " WHERE t.SiteId = ? AND t.Status = 2 ORDER BY e.Code", "siteId");
        op("SetDelayDays", "U", "UPDATE Tasks SET DelayDays = DelayDays + CAST(? AS INT) WHERE SiteId = ? AND Status = 2", "delayDays", "siteId");
        op("setUntreated", "U", "UPDATE Tasks SET Describe = ?, ImagePath = ?, Status = 3 WHERE SiteId = ? AND Status = 2", "describe", "imagePath", "siteId");
        op("setFinish", "U", "UPDATE Tasks SET Describe = ?, ImagePath = ?, Status = 4, FinishDataTime = CURRENT_TIMESTAMP WHERE SiteId = ? AND Status = 2",
                "describe", "imagePath", "siteId");
        // station helpers
        op("GetALMWCS", "DS", "SELECT Name, RJY FROM WCSAlarm ORDER BY Name");
        op("GetPWCBaseInfo", "DS", "SELECT Id, Name, DeviceLon, DeviceLat FROM PWCBaseInfo ORDER BY streetId, sort");
        op("GetWCSInfo", "DS", "SELECT NAME, VALUE FROM WCSReading WHERE SiteName = ? ORDER BY NAME", "name");
    }

    private Operations() {
    }

    static String call(StubServer server, String op, Map<String, String> params) throws Exception {
        if (op.equals("GetFYDatabyStr") || op.equals("GetOPCInfobyStr") || op.equals("GetNBInfobyStr")) {
            return server.dataSet(toH2(params.get("myStr")));
        }
        String[] def = OPS.get(op);
        if (def == null) {
            throw new IllegalArgumentException("unknown operation " + op);
        }
        Object[] values = new Object[def.length - 2];
        for (int i = 2; i < def.length; i++) {
            values[i - 2] = params.get(def[i]);
        }
        switch (def[0]) {
            case "S":
                return server.scalar(def[1], values);
            case "U":
                return String.valueOf(server.update(def[1], values));
            default:
                return server.dataSet(def[1], values);
        }
    }

    private static final Pattern CONVERT_TIME = Pattern.compile("CONVERT\\(\\s*varchar\\(\\d+\\)\\s*,\\s*([\\w.]+)\\s*,\\s*8\\s*\\)", Pattern.CASE_INSENSITIVE);

    /**
     * T-SQL forms that H2's MSSQLServer mode lacks, in H2's own words: CONVERT(varchar, x, 8) is the time of day,
     * and x='' compares x as text (SQL Server turns '' into 0 for a number column, H2 refuses it).
     */
    static String toH2(String sql) {
        // For a number column this differs from SQL Server. There, x='' matches rows where x is 0;
        // here the text '0' never equals '', so those rows are left out.
        sql = sql.replaceAll("([\\w.]+)\\s*=\\s*''", "CAST($1 AS VARCHAR)=''");
        Matcher m = CONVERT_TIME.matcher(sql);
        return m.replaceAll("FORMATDATETIME($1, 'HH:mm:ss')");
    }
}

/*
 * Checks GetALMWCS, GetPWCSBaseInfo and GetWCSInfoByName against the database behind
 * ServerTestCase's server: the rows each one returns, what the alarm helper hands back after its
 * table is emptied, and what it hands back with the network down.
 */
package com.briverio.WebService;

import com.blankj.utilcode.util.SPUtils;
import com.briverio.Constant;
import com.briverio.ServerTestCase;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class HelpersTest extends ServerTestCase {

    @Test
    public void alarmHelperReturnsTheRowsAndKeepsItsListWhenThereAreNone() throws Exception {
        GetALMWCS helper = new GetALMWCS();
        List<UpdateWCSInfo> rows = helper.GetWCSInfo();
        assertEquals(2, rows.size());
        assertEquals("东洲水站", rows.get(0).getNAME());
        assertEquals("2.6", rows.get(0).getRJY());

        // With WCSAlarm emptied, a second call returns the very same list object as the first
        // call, still holding the two earlier rows, rather than a new empty list.
        server.db().createStatement().execute("DELETE FROM WCSAlarm");
        assertSame(rows, helper.GetWCSInfo());
        assertEquals(2, rows.size());

        // Offline, the helper returns null instead of its earlier list.
        goOffline();
        assertNull(helper.GetWCSInfo());
    }

    @Test
    public void baseInfoHelperReturnsTheStations() {
        List<PWCBaseInfo> rows = GetPWCSBaseInfo.PWCBaseInfo();
        assertEquals(2, rows.size());
        assertEquals("新登水站", rows.get(0).getNAME());
        assertEquals("29.879072", rows.get(0).getDeviceLat());
    }

    @Test
    public void readingHelperReturnsTheNamedStationsValues() {
        // GetWCSInfoByName takes no argument, so the station name has to be stored under
        // Constant.STName before the call.
        SPUtils.getInstance().put(Constant.STName, "新登水站");
        List<WCSInfo> rows = new GetWCSInfoByName().GetWCSInfo();
        assertEquals(2, rows.size());
        assertEquals("PH", rows.get(0).getNAME());
        assertEquals("7.2", rows.get(0).getVALUE());
    }
}

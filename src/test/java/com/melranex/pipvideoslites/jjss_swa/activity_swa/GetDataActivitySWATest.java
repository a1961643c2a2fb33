package com.melranex.pipvideoslites.jjss_swa.activity_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.melranex.pipvideoslites.Screens;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpHelperSWA;
import com.melranex.pipvideoslites.jjss_swa.db_swa.ImpModelSWA;
import com.melranex.pipvideoslites.jjss_swa.db_swa.SWAImpDao;
import com.melranex.pipvideoslites.jjss_swa.db_swa.SWAImpDatabase;
import com.melranex.pipvideoslites.jjss_swa.utils_swa.CommonSWA;
import com.scottyab.rootbeer.RootBeer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The data bridge a calling app starts for a result, with the String extra "dataType". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetDataActivitySWATest {

    /** Starts the bridge as a caller would and waits for it to finish; returns its shadow. */
    private static ShadowActivity ask(String dataType, String key, Object value) {
        // "dataType" is put even when it is null, which the bridge reads the same as a missing
        // type.
        Intent intent = new Intent(Screens.app(), GetDataActivitySWA.class).putExtra("dataType", dataType);
        // Only String or Boolean values are added, so a null key with a null value adds no extra.
        if (value instanceof String) intent.putExtra(key, (String) value);
        if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
        Activity a = Robolectric.buildActivity(GetDataActivitySWA.class, intent).setup().get();
        // The bridge may answer after background work, so finishing within 10 s is taken as its
        // reply.
        assertTrue(dataType + " answered", Screens.waitFor(a::isFinishing, 10000));
        return shadowOf(a);
    }

    @Test
    public void callerLogsInAndCollectsTheImpressions() {
        SWAImpDao dao = SWAImpDatabase.Companion.getInstance(Screens.app(), true, true).impDao();
        // Rows left by earlier tests would change the counts below.
        dao.deleteAll();
        ShadowActivity login = ask("lgin", "userId", "77");
        assertEquals(Activity.RESULT_OK, login.getResultCode());
        assertEquals(Screens.app().getPackageName(), login.getResultIntent().getStringExtra("packagename"));
        SharedPreferences prefs = Screens.app().getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
        // Login stores the caller's "userId" under "apppid".
        assertEquals("77", prefs.getString("apppid", ""));

        // An impression is stored only where RootBeer sees no root; on a host with su on its PATH
        // (as here) it is refused, and the row an unrooted device would store is put in directly.
        String pkg = Screens.app().getPackageName();
        new ImpHelperSWA(Screens.app()).addCountt(pkg, 2);
        boolean rooted = new RootBeer(Screens.app()).isRootedWithoutBusyBoxCheck();
        // The row may be written off the main thread, so wait up to 3 s before counting.
        Screens.waitFor(() -> dao.checkTableEMptyOrNotI() > 0, 3000);
        assertEquals(rooted ? 0 : 1, dao.checkTableEMptyOrNotI());
        if (rooted) dao.insertImps(new ImpModelSWA(pkg, 2, 1, 1));

        ShadowActivity imp = ask("Imp", null, null);
        assertEquals(Activity.RESULT_OK, imp.getResultCode());
        Intent answer = imp.getResultIntent();
        assertEquals(1, answer.getIntExtra("appId", 0));
        // Printed for reading only; the counts themselves are not asserted, only their presence
        // below.
        System.out.println("Imp answer: count1=" + answer.getIntExtra("count1", -1) + " count2="
                + answer.getIntExtra("count2", -1) + " count3=" + answer.getIntExtra("count3", -1));
        assertTrue(answer.hasExtra("count1") && answer.hasExtra("count2") && answer.hasExtra("count3"));
        // Answering "Imp" also empties the table, possibly after the reply, hence the wait.
        assertTrue("table purged", Screens.waitFor(() -> dao.checkTableEMptyOrNotI() == 0, 10000));
    }

    @Test
    public void eachDataTypeAnswersWithItsCode() {
        SWAImpDao dao = SWAImpDatabase.Companion.getInstance(Screens.app(), true, true).impDao();
        dao.deleteAll();
        String pkg = Screens.app().getPackageName();
        // No app id stored yet: the stored-data queries are refused, like an unknown or missing type.
        for (String type : new String[] {"Imp", "purgeImp", "updateC", "other", null}) {
            ShadowActivity a = ask(type, null, null);
            // Every refusal answers 24 and still names this package in "packagename".
            assertEquals(type, 24, a.getResultCode());
            assertEquals(pkg, a.getResultIntent().getStringExtra("packagename"));
        }
        // "unblk" needs no app id: it stores "isAppUpdate" as "appUpdate" and answers RESULT_OK.
        ShadowActivity unblock = ask("unblk", "isAppUpdate", true);
        assertEquals(Activity.RESULT_OK, unblock.getResultCode());
        assertEquals(pkg, unblock.getResultIntent().getStringExtra("packagename"));
        SharedPreferences prefs = Screens.app().getSharedPreferences(CommonSWA.PREFNAME, Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("appUpdate", false));

        // With an app id but nothing stored: no impressions, no "updateC" record.
        prefs.edit().putString("apppid", "77").commit();
        for (String type : new String[] {"Imp", "purgeImp", "updateC"}) {
            // An app id alone is not enough; each of these still answers 24 on an empty table.
            assertEquals(type, 24, ask(type, null, null).getResultCode());
        }
        // "purgeImp" with rows empties the table and answers its caller.
        dao.insertImps(new ImpModelSWA(pkg, 1, 1, 1), new ImpModelSWA(pkg, 2, 1, 1));
        ShadowActivity purge = ask("purgeImp", null, null);
        assertEquals(Activity.RESULT_OK, purge.getResultCode());
        assertEquals(pkg, purge.getResultIntent().getStringExtra("packagename"));
        // Purging may finish after the reply, so wait up to 10 s for the table to empty.
        assertTrue("purged", Screens.waitFor(() -> dao.checkTableEMptyOrNotI() == 0, 10000));
    }
}

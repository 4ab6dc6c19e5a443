package br.com.caldavex.app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilTest {

    @Test
    public void storedValueIsReadBackWithTheDefaultsType() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", PreferenceUtil.get(context, "address-service", ""));
        PreferenceUtil.edit(context, "address-service", "2026-12-17 10:00");
        assertEquals("2026-12-17 10:00", PreferenceUtil.get(context, "address-service", ""));
    }
}

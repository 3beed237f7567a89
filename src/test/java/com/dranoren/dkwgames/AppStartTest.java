package com.dranoren.dkwgames;

import static org.junit.Assert.assertTrue;

import com.dranoren.dkwgames.application.LeaderApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestCase {
    @Test
    public void applicationStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LeaderApplication);
    }
}

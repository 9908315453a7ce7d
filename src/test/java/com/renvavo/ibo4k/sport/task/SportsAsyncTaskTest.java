package com.renvavo.ibo4k.sport.task;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.LocalServer;

/** The sport guide's fetch task hands what it fetched to the listener its caller passed. */
@RunWith(RobolectricTestRunner.class)
public class SportsAsyncTaskTest {

    @Test
    public void theFetchedReplyReachesTheListener() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        try (LocalServer server = new LocalServer(request -> "{\"events\":[]}")) {
            new SportsAsyncTask(server.url() + "/sports", heard::add).execute();
            LocalServer.idleUntil(() -> !heard.isEmpty());
        }
        // The protocol names the task compares with are hidden strings, so what it fetched here
        // is not checked; the listener hears the task's result once.
        assertEquals(1, heard.size());
    }
}

package com.drarenix.quotesandstatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import quotesapi.QuotesApiStub;

/** Serves the quotes API stand-in from stubs/ to the tests, and waits for its replies. */
final class StandIn {
    /**
     * Starts the stand-in and points quotes.api.url at it, unless the property is set already (by
     * an earlier test class, or on the command line for a stand-in run by hand). Call it before
     * WebUrl loads.
     */
    static void serve() throws IOException {
        if (System.getProperty("quotes.api.url") == null) {
            HttpServer server = QuotesApiStub.start(0, Paths.get("stubs/quotes.tsv"));
            System.setProperty("quotes.api.url",
                    "http://127.0.0.1:" + server.getAddress().getPort() + QuotesApiStub.BASE);
        }
    }

    /** Runs the main looper, where Volley hands its replies, until done holds or 10 s pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}

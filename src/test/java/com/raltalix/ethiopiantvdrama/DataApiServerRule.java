package com.raltalix.ethiopiantvdrama;

import org.junit.rules.ExternalResource;

import java.nio.file.Path;
import java.nio.file.Paths;

import standin.youtube.DataApiServer;

/** Runs the Data API stand-in on a free port for each test and points the app's client at it. */
class DataApiServerRule extends ExternalResource {
    private DataApiServer server;

    @Override
    protected void before() throws Exception {
        start(Paths.get("stubs/standin/youtube/catalogue.tsv"));
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("youtube.root.url");
    }

    /** Serves another catalogue for the rest of the test. */
    void use(Path catalogue) throws Exception {
        server.stop();
        start(catalogue);
    }

    String rootUrl() {
        return server.rootUrl();
    }

    private void start(Path catalogue) throws Exception {
        server = DataApiServer.start(catalogue, 0);
        System.setProperty("youtube.root.url", server.rootUrl());
    }
}

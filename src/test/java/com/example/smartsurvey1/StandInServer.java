/*
 * Starts a Python server process on a free local port for each test, waits until that port accepts
 * connections, and stops the process afterwards. before() sets port, workDir and process, which
 * url(), workDir() and after() read, so they only hold meaningful values once before() has
 * returned.
 */
package com.example.smartsurvey1;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test rule: runs the stand-in survey server (stubs/server/server.py) as a process on a free port for each test,
 * with a fresh temp work folder that holds its built files and its store (store.db).
 */
public class StandInServer extends ExternalResource {
    private Process process;
    private int port;
    private File workDir;

    @Override
    protected void before() throws IOException, InterruptedException {
        // Binding port 0 makes the system pick a free port; the socket is closed again before the
        // server starts so the child process can bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        workDir = Files.createTempDirectory("standin").toFile();
        File log = new File(workDir, "server.log");
        // Both output streams go to server.log in the work folder so that the startup failure
        // below can show everything the process printed; the working directory is the project root
        // because the script path is relative.
        process = new ProcessBuilder("python3", "stubs/server/server.py", "--port", "" + port,
                "--work", workDir.getPath())
                .directory(new File(System.getProperty("user.dir")))
                .redirectErrorStream(true).redirectOutput(log).start();
        // Polls for up to 20 seconds, making a 500 ms connect attempt and sleeping 100 ms after
        // each refusal; the loop also ends early if the process exits on its own.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline && process.isAlive()) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        // Reached on timeout or early exit; the process is stopped so it does not outlive the
        // failed test.
        process.destroy();
        throw new IllegalStateException("Stand-in server did not start:\n"
                + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
    }

    @Override
    protected void after() {
        // Waiting for exit keeps one test's server from overlapping the next; an interrupt is
        // re-flagged on the thread rather than dropped.
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public File workDir() {
        return workDir;
    }
}

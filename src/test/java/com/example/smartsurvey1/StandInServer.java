package com.example.smartsurvey1;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Test helper: runs the stand-in survey server (stubs/server/server.py) as a process on a free port,
 * with a fresh temp work folder that holds its built files and its store (store.db).
 */
public class StandInServer {
    private final Process process;
    private final int port;
    private final File workDir;

    private StandInServer(Process process, int port, File workDir) {
        this.process = process;
        this.port = port;
        this.workDir = workDir;
    }

    public static StandInServer start() throws IOException, InterruptedException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        File workDir = Files.createTempDirectory("standin").toFile();
        File log = new File(workDir, "server.log");
        Process process = new ProcessBuilder("python3", "stubs/server/server.py", "--port", "" + port,
                "--work", workDir.getPath())
                .directory(new File(System.getProperty("user.dir")))
                .redirectErrorStream(true).redirectOutput(log).start();
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline && process.isAlive()) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
                return new StandInServer(process, port, workDir);
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        process.destroy();
        throw new IllegalStateException("Stand-in server did not start:\n"
                + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public File workDir() {
        return workDir;
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}

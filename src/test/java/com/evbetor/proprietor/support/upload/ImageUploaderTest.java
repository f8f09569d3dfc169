/*
 * Runs ImageUploader.upload against a local HttpServer that answers the token request and accepts
 * PUTs, then checks the result passed to the callback. The server replies to /file/sts-token with
 * its own base URL as endPoint and bucket "pound", and stores each PUT body under /pound/ keyed by
 * request path. The upload helper blocks on a latch while pumping the main looper, since the
 * callbacks depend on it. One test checks the returned URL and the stored bytes; the other checks
 * that an unreadable file reaches onUploadFailed.
 */
package com.evbetor.proprietor.support.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evbetor.proprietor.image.upload.ImageCallback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ImageUploaderTest {

    private HttpServer server;
    private String base;
    /**
     * Written by the server's handler thread and read by the test once the upload completes.
     */
    private final Map<String, byte[]> stored = new HashMap<>();
    private List<ImageItem2> result;
    private boolean failed;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which base then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
        // Points the proprietor.server property at this server with a trailing slash; tearDown
        // clears it so later tests do not see it.
        System.setProperty("proprietor.server", base + "/");
    }

    @After
    public void tearDown() {
        System.clearProperty("proprietor.server");
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = "".getBytes();
        // Any path other than the two handled gets an empty 404.
        int code = 404;
        if (path.equals("/file/sts-token")) {
            // endPoint is the server's own base, so uploaded file URLs come back under base +
            // "/pound/".
            body = ("{\"code\":0,\"msg\":\"\",\"data\":{\"endPoint\":\"" + base + "\",\"bucketName\":\"pound\",\"SecurityToken\":\"sts\"}}").getBytes(StandardCharsets.UTF_8);
            code = 200;
        } else if (path.startsWith("/pound/") && exchange.getRequestMethod().equals("PUT")) {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            stored.put(path, out.toByteArray());
            code = 200;
        }
        // A length of -1 tells HttpServer there is no response body.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private void upload(List<ImageItem2> images) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The first argument is passed as null.
        ImageUploader.upload(null, images, new ImageCallback() {
            @Override
            public void onUploadSuccess(List<ImageItem2> list) {
                result = list;
                done.countDown();
            }

            @Override
            public void onUploadFailed() {
                failed = true;
                done.countDown();
            }
        });
        // The token arrives on the main thread, so the main looper is run while waiting.
        for (int i = 0; i < 1000 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            done.await(10, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, done.getCount());
    }

    @Test
    public void eachFileIsPutUnderItsKeyAndGetsItsUrl() throws Exception {
        File file = File.createTempFile("pound", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        List<ImageItem2> images = new ArrayList<>();
        images.add(new ImageItem2("candroid1.jpg", file.getPath()));

        upload(images);

        // The URL is the endPoint, then the bucket, then the item's name: base +
        // "/pound/candroid1.jpg".
        assertEquals(base + "/pound/candroid1.jpg", result.get(0).getUrl());
        assertArrayEquals(new byte[]{1, 2, 3}, stored.get("/pound/candroid1.jpg"));
    }

    @Test
    public void missingFileFailsTheUpload() throws Exception {
        List<ImageItem2> images = new ArrayList<>();
        images.add(new ImageItem2("candroid2.jpg", "/no/such/file.jpg"));

        upload(images);

        // A path that cannot be read ends in onUploadFailed, not in a success carrying an empty
        // list.
        assertTrue(failed);
    }
}

package com.bellavex.stubs.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Part of the backend stand-in (stubs/server): the upload service under /media/ (the file is kept
 * in memory for the run and its URL returned), the image host under /images/ (every name gets a
 * small generated placeholder PNG, one colour per name; its image/upload and image/fetch forms answer
 * with the picture they name) and the invoice/receipt documents.
 */
final class MediaRoutes {

    /** Uploaded files by id: content type and bytes. */
    private static final Map<String, Object[]> FILES = new ConcurrentHashMap<>();

    private final Backend b;
    private final Views v;

    MediaRoutes(Backend backend) {
        this.b = backend;
        this.v = backend.views;
    }

    void routes(Http.Router backend, Http.Router frontend) {
        backend.post("/media", this::upload);
        backend.post("/media/upload", this::upload);
        backend.get("/media/files/{id}/**", this::file);
        backend.get("/media/documents/{name}", req -> {
            String text = "%PDF-1.1\n% " + req.p("name") + "\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
                    + "2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            return new Http.Resp(200, "application/pdf", text.getBytes(StandardCharsets.ISO_8859_1));
        });
        backend.get("/images/**", req -> image(req.p("**")));
        frontend.get("/images/**", req -> image(req.p("**")));
        // the app's transformation forms: image/upload/<options>/<path> and image/fetch/<options>/<url>
        // name the picture after their options; a fetched URL of ours (its "//" read as "/") gives its name
        backend.get("/image/upload/**", req -> image(withoutOptions(req.p("**"))));
        backend.get("/image/fetch/**", req -> image(withoutOptions(req.p("**")).replaceFirst("^https?:/[^/]+/images/", "")));
    }

    /** The path after a leading options segment such as "w_360,c_fill" (no transformation is done). */
    private static String withoutOptions(String path) {
        return path.replaceFirst("^[a-z]{1,2}_[^/]*/", "");
    }

    private Object upload(Http.Req req) {
        Http.Part part = null;
        for (Http.Part p : req.parts()) {
            if ("file".equals(p.name)) {
                part = p;
            }
        }
        if (part == null) {
            throw Http.badRequest("no file field");
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        String name;
        String type;
        byte[] data = part.data;
        if (part.filename == null) {
            // the field holds a URL to copy: keep the text, answer with our own URL
            name = "remote";
            type = "text/uri-list";
        } else {
            name = part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            type = part.type == null ? "application/octet-stream" : part.type;
        }
        FILES.put(id, new Object[]{type, data});
        String url = v.origin() + "/media/files/" + id + "/" + name;
        String format = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        b.store.add("uploads", J.o("fileId", id, "url", url, "type", type, "bytes", data.length, "at", Instant.now().toString()));
        return J.o("secure_url", url, "secureUrl", url, "url", url, "public_id", id, "publicId", id, "original_filename", name,
                "format", format, "bytes", data.length, "resource_type", type.startsWith("image") ? "image" : type.startsWith("video") ? "video" : "raw");
    }

    private Object file(Http.Req req) {
        Object[] f = FILES.get(req.p("id"));
        if (f == null) {
            throw Http.notFound("file");
        }
        return new Http.Resp(200, (String) f[0], (byte[]) f[1]);
    }

    private Object image(String name) {
        return new Http.Resp(200, "image/png", png(name, 64, 64));
    }

    /** A solid PNG whose colour follows the name (placeholder art: one colour per picture). */
    static byte[] png(String name, int width, int height) {
        int h = name.hashCode();
        byte r = (byte) (96 + ((h >> 16) & 0x7f));
        byte g = (byte) (96 + ((h >> 8) & 0x7f));
        byte bl = (byte) (96 + (h & 0x7f));
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = bl;
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            Deflater deflater = new Deflater();
            deflater.setInput(raw);
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!deflater.finished()) {
                z.write(buf, 0, deflater.deflate(buf));
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

}

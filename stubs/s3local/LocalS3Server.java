/*
 * Stand-in for the Amazon S3 server, which no machine here reaches: a small local S3 on
 * 127.0.0.1 that the real AWS SDK talks to, path-style. It keeps objects in memory; it checks no
 * signatures.
 */
package s3local;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LocalS3Server {
	/** One stored object. */
	public static class StoredObject {
		public final byte[] data;
		public final String contentType;
		public final String acl;
		public final String storageClass;

		StoredObject(byte[] data, String contentType, String acl, String storageClass) {
			this.data = data;
			this.contentType = contentType;
			this.acl = acl;
			this.storageClass = storageClass;
		}
	}

	private final Set<String> buckets;
	private final Map<String, StoredObject> objects = new ConcurrentHashMap<String, StoredObject>();
	private final HttpServer server;

	/** Starts the server on a free port of 127.0.0.1, with these buckets. */
	public LocalS3Server(String... buckets) throws IOException {
		this.buckets = new HashSet<String>(Arrays.asList(buckets));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The endpoint for the SDK's setEndpoint. */
	public String endpoint() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** The object stored under bucket/key, or null. */
	public StoredObject get(String bucket, String key) {
		return objects.get(bucket + "/" + key);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			int slash = path.indexOf('/', 1);
			String bucket = slash < 0 ? path.substring(1) : path.substring(1, slash);
			String key = slash < 0 ? "" : path.substring(slash + 1);
			if (!buckets.contains(bucket)) {
				error(exchange, 404, "NoSuchBucket", "The specified bucket does not exist");
			} else if (key.isEmpty()) {
				// S3 answers a GET without a key by listing the bucket; this stub refuses every
				// request without a key with 400.
				error(exchange, 400, "InvalidRequest", "An object key is needed");
			} else if ("PUT".equals(exchange.getRequestMethod())) {
				byte[] body = readBody(exchange);
				objects.put(bucket + "/" + key, new StoredObject(body,
						exchange.getRequestHeaders().getFirst("Content-Type"),
						exchange.getRequestHeaders().getFirst("x-amz-acl"),
						exchange.getRequestHeaders().getFirst("x-amz-storage-class")));
				exchange.getResponseHeaders().set("ETag", "\"" + md5Hex(body) + "\"");
				exchange.sendResponseHeaders(200, -1);
			} else if ("GET".equals(exchange.getRequestMethod())) {
				StoredObject object = objects.get(bucket + "/" + key);
				if (object == null) {
					error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
				} else if (!"public-read".equals(object.acl)) {
					error(exchange, 403, "AccessDenied", "Access Denied");
				} else {
					if (object.contentType != null)
						exchange.getResponseHeaders().set("Content-Type", object.contentType);
					exchange.sendResponseHeaders(200, object.data.length);
					exchange.getResponseBody().write(object.data);
				}
			} else {
				// S3 also takes HEAD and DELETE on objects; this stub answers every method but PUT
				// and GET with 405.
				error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed");
			}
		} finally {
			exchange.close();
		}
	}

	/** The object's bytes: the SDK sends them aws-chunked when it signs the body in chunks. */
	private static byte[] readBody(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
		if (sha == null || !sha.startsWith("STREAMING-"))
			return in.readAllBytes();
		DataInputStream data = new DataInputStream(in);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		while (true) {
			String header = readLine(data);
			int semicolon = header.indexOf(';');
			// The chunk-signature extension after the semicolon is dropped unchecked, whereas S3
			// verifies each chunk's signature.
			int size = Integer.parseInt(semicolon < 0 ? header : header.substring(0, semicolon), 16);
			if (size == 0)
				return out.toByteArray();
			byte[] chunk = new byte[size];
			data.readFully(chunk);
			out.write(chunk);
			readLine(data);
		}
	}

	private static String readLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int c = in.read(); c != '\n'; c = in.read()) {
			if (c < 0)
				throw new IOException("Body ends inside a chunk header");
			if (c != '\r')
				line.append((char) c);
		}
		return line.toString();
	}

	private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
		byte[] xml = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
				+ "</Message><Resource>" + exchange.getRequestURI().getPath() + "</Resource><RequestId>local</RequestId></Error>")
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/xml");
		exchange.sendResponseHeaders(status, xml.length);
		OutputStream out = exchange.getResponseBody();
		out.write(xml);
	}

	private static String md5Hex(byte[] data) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}

package stubserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Staff library area of the stand-in: GetBookList (the seeded "books" table, searched by name or
 * author with BOOK_QUERY) and AddReadState (the "readStates" table). Each book's file is the text
 * file of stubs/books named by its BOOK_ID; it is kept with the stored files, so the file host
 * serves it (by byte ranges too), and the list gives its DownLoadUrl and size from it.
 */
final class Library {

	private static final String FILE_HOST = "http://files.service.example/book/";

	private Library() {
	}

	static void register() {
		File books = new File(new File(System.getProperty("javax.net.ssl.trustStore")).getParentFile(), "books");
		for (File book : books.listFiles()) {
			try {
				Store.files().put(book.getName(), java.nio.file.Files.readAllBytes(book.toPath()));
			} catch (java.io.IOException e) {
				throw new IllegalStateException("stubs/books could not be read", e);
			}
		}
		StubServer.op("GetBookList", call -> {
			String query = call.param("BOOK_QUERY");
			List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> book : Store.table("books")) {
				if (String.valueOf(book.get("BOOK_NAME")).contains(query) || String.valueOf(book.get("BOOK_AUTHOR")).contains(query)) {
					Map<String, Object> row = new java.util.LinkedHashMap<String, Object>(book);
					byte[] file = Store.files().get(book.get("BOOK_ID"));
					row.put("DownLoadUrl", FILE_HOST + book.get("BOOK_ID"));
					row.put("BOOK_SIZE", file == null ? "" : String.format("%.1fKB", file.length / 1024.0));
					found.add(row);
				}
			}
			return StubServer.page(found, parse(call.param("PAGE_INDEX"), 1), parse(call.param("PAGE_SIZE"), 10));
		});
		StubServer.op("AddReadState", call -> {
			if (Store.find("books", "BOOK_ID", call.param("BOOK_ID")) == null) {
				return StubServer.fail("没有这本书");
			}
			Store.table("readStates").add(StubServer.row("BOOK_ID", call.param("BOOK_ID"), "USER_ID", call.param("USER_ID"),
					"TIME", call.param("TIME"), "PROGRESS", call.param("PROGRESS"), "STATE", call.param("STATE")));
			return StubServer.ok(null);
		});
	}

	private static int parse(String number, int otherwise) {
		try {
			return Integer.parseInt(number);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}
}

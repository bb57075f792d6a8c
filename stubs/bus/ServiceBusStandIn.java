/*
 * Stand-in for the platform's service bus and the services behind it. It keeps records (JSON
 * objects) in memory, one table per entity, and answers POST {context}/{apiCode} with the JSON of a
 * result bean (success, errorCode, msg, dataObj). The API code svc.entity.method picks the table
 * (entity) and the operation (the method's first word), as ../shared/DESIGN.md describes.
 * Start: main(), on the port of the system property bus.port (default 18080), path /bus.
 */
package bus;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ServiceBusStandIn {

	private static final Set<String> PAGE_KEYS = new HashSet<String>(Arrays.asList("page", "rows", "order", "fuzzy",
			"orderStr", "orderStrDesc", "exportFlag", "fileName", "excelTemplate"));

	private final ObjectMapper mapper = new ObjectMapper();

	private final Map<String, List<ObjectNode>> tables = new HashMap<String, List<ObjectNode>>();

	private final Map<String, Integer> counters = new HashMap<String, Integer>();

	private HttpServer server;

	public static void main(String[] args) throws IOException {
		int port = new ServiceBusStandIn().start(Integer.parseInt(System.getProperty("bus.port", "18080")));
		System.out.println("service bus stand-in on http://localhost:" + port + "/bus");
	}

	/** starts on the port (0: a free one) and answers the bound port */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/bus/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String apiCode = exchange.getRequestURI().getPath().substring("/bus/".length());
		ObjectNode answer = mapper.createObjectNode();
		try {
			ObjectNode params = readParams(exchange.getRequestBody());
			System.out.println("[bus] " + apiCode + " " + params);
			JsonNode data;
			synchronized (this) {
				data = call(apiCode, params);
			}
			answer.put("success", true);
			answer.set("dataObj", data);
		} catch (IllegalStateException e) {
			answer.put("success", false);
			answer.put("errorCode", "error");
			answer.put("msg", e.getMessage());
		}
		byte[] body = mapper.writeValueAsBytes(answer);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** the body's parameters; a text that holds a JSON object, list or text is read as that JSON */
	private ObjectNode readParams(InputStream in) throws IOException {
		JsonNode body = mapper.readTree(in);
		ObjectNode params = body.isMissingNode() ? mapper.createObjectNode() : (ObjectNode) body;
		for (Iterator<Map.Entry<String, JsonNode>> it = params.fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> e = it.next();
			String text = e.getValue().isTextual() ? e.getValue().asText().trim() : "";
			if (text.startsWith("{") || text.startsWith("[") || text.startsWith("\"")) {
				e.setValue(mapper.readTree(text));
			}
		}
		return params;
	}

	private JsonNode call(String apiCode, ObjectNode params) {
		String[] parts = apiCode.split("\\.");
		String method = parts[parts.length - 1];
		String table = parts.length > 1 ? parts[1] : parts[0];
		if (apiCode.startsWith("da.daordertotal.")) {
			table = "orderTotal";
		} else if (apiCode.startsWith("fm.file.") && method.contains("Fchannel")) {
			table = "fchannel";
		} else if (apiCode.equals("fm.file.queryFilelist") || apiCode.equals("fm.file.deleteFileListByCode")) {
			table = "filelist";
		} else if (apiCode.equals("fm.file.deleteSensitByIdBatch")) {
			table = "sensit";
		}
		if (apiCode.startsWith("nm.") && method.equals("createMaxBillNumber")) {
			return mapper.getNodeFactory().textNode(String.format("%08d", next("bill" + params)));
		}
		if (apiCode.startsWith("rd.") && method.equals("executeRandomValidity")) {
			return randomValidity(params);
		}
		if (apiCode.equals("fm.file.saveFile") || apiCode.equals("fm.file.saveTFile")) {
			return saveFile(params);
		}
		if (method.startsWith("save") || method.startsWith("send")) {
			JsonNode value = firstStructure(params);
			if (null == value) {
				throw new IllegalStateException("no record to save");
			}
			if (value.isArray()) {
				ArrayNode saved = mapper.createArrayNode();
				for (JsonNode one : value) {
					saved.add(insert(table, (ObjectNode) one.deepCopy()));
				}
				return saved;
			}
			return insert(table, (ObjectNode) value.deepCopy());
		}
		if (method.startsWith("get") || method.startsWith("download")) {
			for (ObjectNode record : table(table)) {
				if (matches(record, params, false, false)) {
					return record;
				}
			}
			return null;
		}
		if (method.startsWith("query") && method.endsWith("Page")) {
			return page(table, params.has("map") ? (ObjectNode) params.get("map") : mapper.createObjectNode());
		}
		if (method.startsWith("query")) {
			ArrayNode found = mapper.createArrayNode();
			for (ObjectNode record : table(table)) {
				if (matches(record, params, false, false)) {
					found.add(record);
				}
			}
			return found;
		}
		if (method.startsWith("update") && method.endsWith("State")) {
			for (ObjectNode record : table(table)) {
				if (same(record.get(table + "Id"), params.get(table + "Id"))
						&& same(record.get("dataState"), params.get("oldDataState"))) {
					record.set("dataState", params.get("dataState"));
					if (params.get("map") instanceof ObjectNode) {
						record.setAll((ObjectNode) params.get("map"));
					}
					return record;
				}
			}
			throw new IllegalStateException("no " + table + " in the old state");
		}
		if (method.startsWith("update")) {
			JsonNode change = firstStructure(params);
			String key = null != change && change.hasNonNull(table + "Id") ? table + "Id" : table + "Code";
			for (ObjectNode record : table(table)) {
				if (null != change && change.hasNonNull(key) && same(record.get(key), change.get(key))) {
					record.setAll((ObjectNode) change);
					return record;
				}
			}
			throw new IllegalStateException("no such " + table);
		}
		if (method.startsWith("delete")) {
			return delete(table, params);
		}
		throw new IllegalStateException("unknown api " + apiCode);
	}

	private JsonNode saveFile(ObjectNode params) {
		ObjectNode file = null;
		JsonNode fileBeans = null;
		for (JsonNode value : params) {
			if (value.isArray()) {
				fileBeans = value;
			} else if (value.isObject() && null == file) {
				file = (ObjectNode) value.deepCopy();
			}
		}
		if (null == file) {
			throw new IllegalStateException("no file to save");
		}
		file = insert("file", file);
		file.put("fileUrl", file.path("rootPath").asText("") + file.path("fileCode").asText() + "."
				+ file.path("fileCtype").asText());
		if (null != fileBeans) {
			for (JsonNode bean : fileBeans) {
				if (bean.has("bytes")) {
					file.set("fileContext", bean.get("bytes"));
				}
				ObjectNode item = ((ObjectNode) bean.deepCopy());
				item.remove("bytes");
				item.set("fileCode", file.get("fileCode"));
				item.set("tenantCode", file.get("tenantCode"));
				insert("filelist", item);
			}
		}
		return file;
	}

	private JsonNode randomValidity(ObjectNode params) {
		boolean flag = false;
		for (Iterator<ObjectNode> it = table("randomList").iterator(); it.hasNext();) {
			if (matches(it.next(), params, false, false)) {
				it.remove();
				flag = true;
				break;
			}
		}
		return mapper.createObjectNode().put("flag", flag);
	}

	private JsonNode page(String table, ObjectNode filter) {
		boolean fuzzy = filter.path("fuzzy").asBoolean(false);
		List<ObjectNode> found = new ArrayList<ObjectNode>();
		for (ObjectNode record : table(table)) {
			if (matches(record, filter, fuzzy, true)) {
				found.add(record);
			}
		}
		String asc = filter.path("orderStr").asText("");
		String desc = filter.path("orderStrDesc").asText("");
		if (!asc.isEmpty() || !desc.isEmpty()) {
			String column = field(asc.isEmpty() ? desc : asc);
			int sign = asc.isEmpty() ? -1 : 1;
			found.sort((a, b) -> sign * compare(a.get(column), b.get(column)));
		}
		ObjectNode result = mapper.createObjectNode();
		ArrayNode list = result.putArray("list");
		int rows = filter.path("rows").asInt(0);
		int from = rows > 0 ? (Math.max(filter.path("page").asInt(1), 1) - 1) * rows : 0;
		for (int i = from; i < found.size() && (rows <= 0 || i < from + rows); i++) {
			list.add(found.get(i));
		}
		result.put("total", found.size());
		return result;
	}

	private JsonNode delete(String table, ObjectNode params) {
		Set<String> ids = new HashSet<String>();
		if (params.has("ids")) {
			ids.addAll(Arrays.asList(params.get("ids").asText().split(",")));
		}
		for (JsonNode id : params.path("idList")) {
			ids.add(id.asText());
		}
		int removed = 0;
		for (Iterator<ObjectNode> it = table(table).iterator(); it.hasNext();) {
			ObjectNode record = it.next();
			boolean hit = ids.isEmpty() ? matches(record, params, false, false)
					: ids.contains(record.path(table + "Id").asText().trim());
			if (hit) {
				it.remove();
				removed++;
			}
		}
		if (removed == 0) {
			throw new IllegalStateException("nothing to delete in " + table);
		}
		return mapper.getNodeFactory().numberNode(removed);
	}

	private ObjectNode insert(String table, ObjectNode record) {
		int id = next(table);
		record.put(table + "Id", id);
		if (record.path(table + "Code").asText("").trim().isEmpty()) {
			record.put(table + "Code", table.toUpperCase() + id);
		}
		if (!record.hasNonNull("dataState")) {
			record.put("dataState", 0);
		}
		table(table).add(record);
		return record;
	}

	/** every key (but the page keys of a page filter) equals the record's field (contains it, when fuzzy) */
	private boolean matches(ObjectNode record, ObjectNode filter, boolean fuzzy, boolean pageFilter) {
		for (Iterator<Map.Entry<String, JsonNode>> it = filter.fields(); it.hasNext();) {
			Map.Entry<String, JsonNode> e = it.next();
			if (e.getValue().isNull() || (pageFilter && PAGE_KEYS.contains(e.getKey()))) {
				continue;
			}
			JsonNode field = record.get(e.getKey());
			if (null == field || field.isNull()) {
				return false;
			}
			String want = e.getValue().asText();
			if (fuzzy && field.isTextual() ? !field.asText().contains(want) : !same(field, e.getValue())) {
				return false;
			}
		}
		return true;
	}

	private boolean same(JsonNode a, JsonNode b) {
		return null != a && null != b && (a.isValueNode() ? a.asText() : a.toString())
				.equals(b.isValueNode() ? b.asText() : b.toString());
	}

	private int compare(JsonNode a, JsonNode b) {
		if (null == a || null == b) {
			return null == a ? (null == b ? 0 : -1) : 1;
		}
		if (a.isNumber() && b.isNumber()) {
			return Double.compare(a.asDouble(), b.asDouble());
		}
		return a.asText().compareTo(b.asText());
	}

	/** DATA_STATE -> dataState */
	private String field(String column) {
		StringBuilder sb = new StringBuilder();
		boolean upper = false;
		for (char c : column.toLowerCase().toCharArray()) {
			if (c == '_') {
				upper = true;
			} else {
				sb.append(upper ? Character.toUpperCase(c) : c);
				upper = false;
			}
		}
		return sb.toString();
	}

	private JsonNode firstStructure(ObjectNode params) {
		for (JsonNode value : params) {
			if (value.isObject() || value.isArray()) {
				return value;
			}
		}
		return null;
	}

	private List<ObjectNode> table(String name) {
		List<ObjectNode> table = tables.get(name);
		if (null == table) {
			table = new ArrayList<ObjectNode>();
			tables.put(name, table);
		}
		return table;
	}

	private int next(String counter) {
		Integer n = counters.get(counter);
		n = null == n ? 1 : n + 1;
		counters.put(counter, n);
		return n;
	}
}

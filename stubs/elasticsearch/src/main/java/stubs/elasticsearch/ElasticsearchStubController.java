// Stand-in for the Elasticsearch server of the operation and application logs (see stubs/elasticsearch/start).
package stubs.elasticsearch;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the Elasticsearch server that holds the operation logs (daily indices
 * operation-log-yyyy.MM.dd, filled by the log shipper) and the application logs of the system log
 * search (filebeat-group-yyyy.MM.dd, filled by Filebeat). Documents are kept in memory. It answers
 * the calls the system service and a shipper make: index a document, check that an index exists,
 * search with a bool query (and post filter) of term, terms, match_phrase and range conditions,
 * sort, from and size, a composite terms aggregation, and delete a document. A term on
 * "field.keyword" compares the field's exact text; dates compare as instants, UTC when they have
 * no offset.
 */
@RestController
public class ElasticsearchStubController {

    private final ObjectMapper mapper = new ObjectMapper();
    /** index -> id -> source, in the order documents were written */
    private final Map<String, Map<String, ObjectNode>> indices = new ConcurrentHashMap<>();
    private final AtomicLong seqNo = new AtomicLong();
    private static final Pattern WORD = Pattern.compile("\\p{IsIdeographic}|[\\p{L}\\p{N}&&[^\\p{IsIdeographic}]]+");

    @ModelAttribute
    void productHeader(HttpServletResponse response) {
        response.setHeader("X-Elastic-Product", "Elasticsearch");
    }

    @GetMapping("/")
    public Map<String, Object> info() {
        // Fixed answer; a real node reports its own name, cluster uuid and build instead of these
        // constants.
        return Map.of("name", "elasticsearch-stub", "cluster_name", "elasticsearch-stub", "cluster_uuid", "elasticsearch-stub",
                "version", Map.of("number", "7.17.15", "build_flavor", "default", "build_type", "jar",
                        "build_hash", "stub", "build_date", "2023-11-10T22:03:46.987399016Z", "build_snapshot", false,
                        "lucene_version", "8.11.1", "minimum_wire_compatibility_version", "6.8.0",
                        "minimum_index_compatibility_version", "6.0.0-beta1"),
                "tagline", "You Know, for Search");
    }

    @RequestMapping(value = "/{index}", method = RequestMethod.HEAD)
    public ResponseEntity<Void> exists(@PathVariable String index) {
        return ResponseEntity.status(indices.containsKey(index) ? HttpStatus.OK : HttpStatus.NOT_FOUND).build();
    }

    @RequestMapping(value = "/{index}", method = RequestMethod.PUT)
    public Map<String, Object> createIndex(@PathVariable String index) {
        // Creating an index that exists is acknowledged again; Elasticsearch answers 400
        // resource_already_exists_exception.
        indices.putIfAbsent(index, new LinkedHashMap<>());
        return Map.of("acknowledged", true, "shards_acknowledged", true, "index", index);
    }

    @RequestMapping(value = "/{index}/_doc", method = RequestMethod.POST)
    public ResponseEntity<Map<String, Object>> index(@PathVariable String index, @RequestBody ObjectNode source) {
        return index(index, UUID.randomUUID().toString(), source);
    }

    @RequestMapping(value = "/{index}/_doc/{id}", method = {RequestMethod.PUT, RequestMethod.POST})
    public ResponseEntity<Map<String, Object>> index(@PathVariable String index, @PathVariable String id,
                                                     @RequestBody ObjectNode source) {
        Map<String, ObjectNode> docs = indices.computeIfAbsent(index, k -> new LinkedHashMap<>());
        boolean created;
        synchronized (docs) {
            created = docs.put(id, source) == null;
        }
        return ResponseEntity.status(created ? HttpStatus.CREATED : HttpStatus.OK)
                .body(writeResult(index, id, created ? "created" : "updated"));
    }

    @DeleteMapping("/{index}/_doc/{id}")
    public ResponseEntity<Map<String, Object>> delete(@PathVariable String index, @PathVariable String id) {
        Map<String, ObjectNode> docs = indices.get(index);
        boolean deleted = false;
        if (docs != null) {
            synchronized (docs) {
                deleted = docs.remove(id) != null;
            }
        }
        return ResponseEntity.status(deleted ? HttpStatus.OK : HttpStatus.NOT_FOUND)
                .body(writeResult(index, id, deleted ? "deleted" : "not_found"));
    }

    @RequestMapping(value = "/{indexNames}/_search", method = {RequestMethod.GET, RequestMethod.POST})
    public ResponseEntity<?> search(@PathVariable String indexNames,
                                    @RequestParam(name = "ignore_unavailable", defaultValue = "false") boolean ignoreUnavailable,
                                    @RequestBody(required = false) JsonNode body) {
        JsonNode request = body == null ? mapper.createObjectNode() : body;
        List<Object[]> queried = new ArrayList<>();
        List<Object[]> matches = new ArrayList<>();
        // Index names are looked up literally. Elasticsearch also expands wildcards and aliases
        // such as operation-log-*, which here give index_not_found_exception unless
        // ignore_unavailable is set.
        for (String index : indexNames.split(",")) {
            Map<String, ObjectNode> docs = indices.get(index);
            if (docs == null) {
                if (ignoreUnavailable) {
                    continue;
                }
                return error(HttpStatus.NOT_FOUND, "index_not_found_exception", "no such index [" + index + "]");
            }
            synchronized (docs) {
                for (Map.Entry<String, ObjectNode> doc : docs.entrySet()) {
                    try {
                        if (matches(request.path("query"), doc.getValue())) {
                            queried.add(new Object[]{index, doc.getKey(), doc.getValue()});
                            // the post filter narrows the hits only, not the aggregations
                            if (matches(request.path("post_filter"), doc.getValue())) {
                                matches.add(queried.get(queried.size() - 1));
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        return error(HttpStatus.BAD_REQUEST, "parsing_exception", e.getMessage());
                    }
                }
            }
        }
        // Without a sort, hits stay in write order with null scores; Elasticsearch orders them by
        // relevance score.
        Comparator<Object[]> order = sortOrder(request.path("sort"));
        if (order != null) {
            matches.sort(order);
        }
        int from = request.path("from").asInt(0);
        int size = request.path("size").asInt(10);

        ObjectNode result = mapper.createObjectNode();
        result.put("took", 1);
        result.put("timed_out", false);
        result.set("_shards", shards());
        ObjectNode hits = result.putObject("hits");
        // The total is always exact with relation eq; by default Elasticsearch counts to 10000 and
        // then answers gte.
        hits.putObject("total").put("value", matches.size()).put("relation", "eq");
        hits.putNull("max_score");
        ArrayNode hitList = hits.putArray("hits");
        // from plus size has no cap here, unlike Elasticsearch's index.max_result_window of 10000.
        for (Object[] match : matches.subList(Math.min(from, matches.size()), Math.min(from + size, matches.size()))) {
            ObjectNode hit = hitList.addObject();
            hit.put("_index", (String) match[0]);
            hit.put("_type", "_doc");
            hit.put("_id", (String) match[1]);
            if (request.path("version").asBoolean()) {
                hit.put("_version", 1);
            }
            hit.putNull("_score");
            hit.set("_source", (ObjectNode) match[2]);
        }
        if (request.has("aggregations")) {
            try {
                result.set("aggregations", aggregations(request.get("aggregations"), queried));
            } catch (IllegalArgumentException e) {
                return error(HttpStatus.BAD_REQUEST, "parsing_exception", e.getMessage());
            }
        }
        return ResponseEntity.ok(result);
    }

    private boolean matches(JsonNode query, ObjectNode doc) {
        if (query.isMissingNode() || query.isNull() || query.has("match_all")) {
            return true;
        }
        if (query.has("bool")) {
            JsonNode bool = query.get("bool");
            for (String clause : List.of("must", "filter")) {
                for (JsonNode sub : asList(bool.path(clause))) {
                    if (!matches(sub, doc)) {
                        return false;
                    }
                }
            }
            for (JsonNode sub : asList(bool.path("must_not"))) {
                if (matches(sub, doc)) {
                    return false;
                }
            }
            List<JsonNode> should = asList(bool.path("should"));
            // A should clause is required even next to must or filter. In Elasticsearch it is then
            // optional unless minimum_should_match is set.
            return should.isEmpty() || should.stream().anyMatch(sub -> matches(sub, doc));
        }
        if (query.has("term")) {
            Map.Entry<String, JsonNode> term = query.get("term").fields().next();
            JsonNode expected = term.getValue().isObject() ? term.getValue().path("value") : term.getValue();
            JsonNode actual = field(doc, term.getKey());
            // The whole field text is compared, also for an analyzed text field, where
            // Elasticsearch matches a single lower-cased token. An array field is not searched
            // element by element as Elasticsearch does.
            return actual != null && actual.asText().equals(expected.asText());
        }
        if (query.has("terms")) {
            Map.Entry<String, JsonNode> terms = query.get("terms").fields().next();
            JsonNode actual = field(doc, terms.getKey());
            return actual != null && asList(terms.getValue()).stream().anyMatch(v -> v.asText().equals(actual.asText()));
        }
        if (query.has("match_phrase")) {
            Map.Entry<String, JsonNode> phrase = query.get("match_phrase").fields().next();
            JsonNode expected = phrase.getValue().isObject() ? phrase.getValue().path("query") : phrase.getValue();
            JsonNode actual = field(doc, phrase.getKey());
            return actual != null && Collections.indexOfSubList(words(actual.asText()), words(expected.asText())) >= 0;
        }
        if (query.has("range")) {
            Map.Entry<String, JsonNode> range = query.get("range").fields().next();
            JsonNode actual = field(doc, range.getKey());
            if (actual == null) {
                return false;
            }
            JsonNode bounds = range.getValue();
            // Bounds compare only as numbers, instants or text. Date math such as now-1d and a
            // format parameter are not read, so such a bound compares as plain text.
            return (!bounds.has("gte") || compare(actual, bounds.get("gte")) >= 0)
                    && (!bounds.has("gt") || compare(actual, bounds.get("gt")) > 0)
                    && (!bounds.has("lte") || compare(actual, bounds.get("lte")) <= 0)
                    && (!bounds.has("lt") || compare(actual, bounds.get("lt")) < 0)
                    && (!bounds.hasNonNull("from")
                        || compare(actual, bounds.get("from")) >= (bounds.path("include_lower").asBoolean(true) ? 0 : 1))
                    && (!bounds.hasNonNull("to")
                        || compare(actual, bounds.get("to")) <= (bounds.path("include_upper").asBoolean(true) ? 0 : -1));
        }
        throw new IllegalArgumentException("unsupported query " + query);
    }

    /**
     * Composite aggregations of one terms source (the first page): a bucket for each value of the
     * field in the matching documents, in ascending order, at most size of them, answered under the
     * typed name "composite#name" the client asks for (typed_keys).
     */
    private ObjectNode aggregations(JsonNode aggregations, List<Object[]> docs) {
        ObjectNode result = mapper.createObjectNode();
        for (Iterator<Map.Entry<String, JsonNode>> it = aggregations.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> aggregation = it.next();
            JsonNode composite = aggregation.getValue().path("composite");
            if (composite.isMissingNode()) {
                throw new IllegalArgumentException("unsupported aggregation " + aggregation.getValue());
            }
            // Only the first source is read and an after key is ignored, so every request gets the
            // first page; Elasticsearch continues after the given key.
            Map.Entry<String, JsonNode> source = composite.path("sources").path(0).fields().next();
            Map<String, Integer> counts = new TreeMap<>();
            for (Object[] doc : docs) {
                JsonNode value = field((ObjectNode) doc[2], source.getValue().path("terms").path("field").asText());
                if (value != null) {
                    counts.merge(value.asText(), 1, Integer::sum);
                }
            }
            // The name is always typed as composite#name; Elasticsearch adds that prefix only when
            // typed_keys is requested.
            ObjectNode answer = result.putObject("composite#" + aggregation.getKey());
            ArrayNode buckets = answer.putArray("buckets");
            counts.entrySet().stream().limit(composite.path("size").asInt(10)).forEach(count -> {
                ObjectNode bucket = buckets.addObject();
                bucket.putObject("key").put(source.getKey(), count.getKey());
                bucket.put("doc_count", count.getValue());
                answer.set("after_key", bucket.get("key"));
            });
        }
        return result;
    }

    private Comparator<Object[]> sortOrder(JsonNode sort) {
        Comparator<Object[]> order = null;
        for (JsonNode item : asList(sort)) {
            String field;
            boolean desc;
            if (item.isTextual()) {
                field = item.asText();
                desc = false;
            } else {
                Map.Entry<String, JsonNode> entry = item.fields().next();
                field = entry.getKey();
                JsonNode spec = entry.getValue();
                desc = "desc".equalsIgnoreCase(spec.isObject() ? spec.path("order").asText() : spec.asText());
            }
            Comparator<Object[]> byField = (a, b) -> {
                JsonNode va = field((ObjectNode) a[2], field);
                JsonNode vb = field((ObjectNode) b[2], field);
                if (va == null || vb == null) {
                    // documents without the field come last either way
                    return va == null ? (vb == null ? 0 : 1) : -1;
                }
                return desc ? compare(vb, va) : compare(va, vb);
            };
            order = order == null ? byField : order.thenComparing(byField);
        }
        return order;
    }

    private static JsonNode field(ObjectNode doc, String name) {
        String path = name.endsWith(".keyword") ? name.substring(0, name.length() - ".keyword".length()) : name;
        JsonNode value = doc.get(path);
        if (value == null && path.contains(".")) {
            value = doc;
            for (String part : path.split("\\.")) {
                value = value.path(part);
            }
            value = value.isMissingNode() ? null : value;
        }
        return value == null || value.isNull() ? null : value;
    }

    private static int compare(JsonNode a, JsonNode b) {
        if (a.isNumber() && b.isNumber()) {
            return Double.compare(a.asDouble(), b.asDouble());
        }
        Instant instantA = instant(a.asText());
        Instant instantB = instant(b.asText());
        if (instantA != null && instantB != null) {
            return instantA.compareTo(instantB);
        }
        return a.asText().compareTo(b.asText());
    }

    /** A date-time text as Elasticsearch reads it: with its offset, or in UTC when it has none; else null. */
    private static Instant instant(String text) {
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
            } catch (DateTimeParseException notLocal) {
                return null;
            }
        }
    }

    /** The words of a text as the standard analyzer makes them: lower case, each ideograph a word of its own. */
    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        Matcher matcher = WORD.matcher(text.toLowerCase());
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    private static List<JsonNode> asList(JsonNode node) {
        List<JsonNode> list = new ArrayList<>();
        if (node.isArray()) {
            for (Iterator<JsonNode> it = node.elements(); it.hasNext(); ) {
                list.add(it.next());
            }
        } else if (!node.isMissingNode() && !node.isNull()) {
            list.add(node);
        }
        return list;
    }

    private Map<String, Object> writeResult(String index, String id, String result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("_index", index);
        body.put("_type", "_doc");
        body.put("_id", id);
        // _version is always 1, even when a write replaces a document; Elasticsearch raises the
        // version on each update.
        body.put("_version", 1);
        body.put("result", result);
        body.put("_shards", shards());
        body.put("_seq_no", seqNo.incrementAndGet());
        body.put("_primary_term", 1);
        return body;
    }

    private ObjectNode shards() {
        ObjectNode shards = mapper.createObjectNode();
        shards.put("total", 1).put("successful", 1).put("skipped", 0).put("failed", 0);
        return shards;
    }

    private ResponseEntity<Map<String, Object>> error(HttpStatus status, String type, String reason) {
        return ResponseEntity.status(status).body(Map.of("error",
                Map.of("root_cause", List.of(Map.of("type", type, "reason", reason)), "type", type, "reason", reason),
                "status", status.value()));
    }
}

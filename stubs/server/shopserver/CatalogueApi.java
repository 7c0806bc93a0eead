package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.Reply;
import static shopserver.ShopServer.Req;
import static shopserver.ShopServer.esc;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.html;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;
import static shopserver.Store.array;
import static shopserver.Store.number;
import static shopserver.Store.text;
import static shopserver.Store.url;

/** Categories, home page, product lists, search, filters, details, reviews, stock alerts and pages. */
final class CatalogueApi {

  private final Store store;

  CatalogueApi(Store store) {
    this.store = store;
  }

  void register(ShopServer server) {
    server.on("GET", "restapis/category/list", r -> ok(categoryTree(r.base)));
    server.on("GET", "restapis/home/index/*", this::home);
    server.on("POST", "restapis/category/categoryproducts/*/*", this::categoryProducts);
    server.on("POST", "restapis/product/search/*", this::search);
    server.on("GET", "restapis/category/getfilterableattributes/*", this::filters);
    server.on("GET", "restapis/product/details/*", this::details);
    server.on("GET", "restapis/review/getproductreview/*", this::reviews);
    server.on("POST", "restapis/review/addProductReview", this::addReview);
    server.on("POST", "restapis/utils/subscription", this::stockAlert);
    server.on("GET", "restapis/pages/index/*", this::aboutPage);
    server.on("GET", "utils/*", this::infoPage);
    server.on("GET", "restapis/utils/termandcondition", r -> ok(array(store.data, "terms")));
    server.on("GET", "restapis/campaign/view/*", this::campaignPage);
    server.on("*", "livechat", this::liveChat);
    server.on("GET", "img/*", this::image);
  }

  private JsonArray categoryTree(String base) {
    JsonArray tree = new JsonArray();
    for (JsonElement m : array(store.data, "categories")) {
      JsonObject main = m.getAsJsonObject();
      JsonArray second = new JsonArray();
      for (JsonElement s : array(main, "children")) {
        JsonArray third = new JsonArray();
        for (JsonElement t : array(s.getAsJsonObject(), "children")) {
          third.add(obj("categoryId", text(t.getAsJsonObject(), "id"), "categoryName", text(t.getAsJsonObject(), "name")));
        }
        second.add(obj("categoryId", text(s.getAsJsonObject(), "id"), "categoryName", text(s.getAsJsonObject(), "name"), "thirdLayer", third));
      }
      tree.add(obj("mainCategoryId", text(main, "id"), "mainCategoryName", text(main, "name"),
          "categoryIcon", url(base, text(main, "icon")), "secondLayer", second));
    }
    return tree;
  }

  private Object home(Req r) {
    JsonObject home = store.data.getAsJsonObject("home");
    JsonArray featured = new JsonArray();
    for (JsonElement id : array(home, "featured")) {
      featured.add(store.card(store.product(id.getAsString()), r.base));
    }
    Store.User user = store.user(r.arg(0));
    return ok(obj("offers", offers(home, "offers", r.base), "topCategories", categoryTiles(home, "topCategories", r.base),
        "feturedProducts", featured, "discountBanner", offers(home, "discountBanner", r.base),
        "campaignSub", categoryTiles(home, "campaignSub", r.base), "cartQty", user == null ? 0 : user.cart.size()));
  }

  private JsonArray offers(JsonObject home, String key, String base) {
    JsonArray list = new JsonArray();
    for (JsonElement e : array(home, key)) {
      JsonObject offer = e.getAsJsonObject().deepCopy();
      offer.addProperty("image", url(base, text(offer, "image")));
      list.add(offer);
    }
    return list;
  }

  private JsonArray categoryTiles(JsonObject home, String key, String base) {
    JsonArray list = new JsonArray();
    for (JsonElement id : array(home, key)) {
      JsonObject category = store.categories.get(id.getAsString());
      list.add(obj("categoryId", id.getAsString(), "categoryName", text(category, "name"),
          "categoryIcon", url(base, text(category, "icon")), "totolProducts", store.productsIn(id.getAsString()).size()));
    }
    return list;
  }

  /** Filter groups are ANDed, the comma-separated values within one group ORed. */
  private Object categoryProducts(Req r) {
    JsonObject category = store.categories.get(r.arg(0));
    if (category == null) {
      return fail(404, "Category not found.");
    }
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject product : store.productsIn(r.arg(0))) {
      boolean keep = true;
      for (JsonElement f : array(r.body, "filter")) {
        JsonObject filter = f.getAsJsonObject();
        Set<String> wanted = words(text(filter, "value"), ",");
        keep &= wanted.isEmpty() || !intersect(wanted, filterValues(product, text(filter, "name"))).isEmpty();
      }
      if (keep) {
        found.add(product);
      }
    }
    sort(found, (int) number(r.body, "sort_param"));
    JsonObject reply = page(found, r, "No more product in this category.");
    reply.addProperty("category_name", text(category, "name"));
    reply.add("sort_params", sortParams());
    return reply;
  }

  private JsonArray sortParams() {
    JsonArray list = new JsonArray();
    for (JsonElement e : array(store.data, "sortOptions")) {
      list.add(obj("name", text(e.getAsJsonObject(), "name"), "value", (int) number(e.getAsJsonObject(), "value")));
    }
    return list;
  }

  private void sort(List<JsonObject> list, int sortValue) {
    for (JsonElement e : array(store.data, "sortOptions")) {
      if (number(e.getAsJsonObject(), "value") == sortValue) {
        String key = text(e.getAsJsonObject(), "key");
        Comparator<JsonObject> order = key.endsWith("price") ? Comparator.comparingDouble(store::finalPrice)
            : key.endsWith("name") ? Comparator.comparing(p -> text(p, "name"))
            : Comparator.comparingInt(p -> (int) number(p, "id"));
        list.sort(key.startsWith("-") ? order.reversed() : order);
      }
    }
  }

  /** Words must all appear in the name, specifications or description. */
  private Object search(Req r) {
    Set<String> wanted = words(r.b("query").toLowerCase(Locale.ROOT), "\\s+");
    if (wanted.isEmpty()) {
      return fail(400, "Please enter what you are looking for.");
    }
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject product : store.products.values()) {
      String haystack = (text(product, "name") + " " + product.get("specs") + " " + text(product, "description"))
          .replaceAll("<[^>]*>", " ").toLowerCase(Locale.ROOT);
      boolean all = true;
      for (String word : wanted) {
        all &= haystack.contains(word);
      }
      if (all) {
        found.add(product);
      }
    }
    return page(found, r, "Your search returns no results.");
  }

  /** One page of product cards; page numbers start at 1. */
  private JsonObject page(List<JsonObject> found, Req r, String noMore) {
    int size = store.data.get("pageSize").getAsInt();
    int page = Math.max(1, Store.toInt(r.arg(r.args.size() - 1)));
    JsonArray cards = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
      cards.add(store.card(found.get(i), r.base));
    }
    JsonObject reply = ok(cards);
    if (cards.size() == 0) {
      reply.getAsJsonArray("errors").add(noMore);
    }
    reply.addProperty("TotalProducts", found.size());
    reply.addProperty("currentPage", String.valueOf(page));
    reply.addProperty("totalPage", (found.size() + size - 1) / size);
    return reply;
  }

  private static Set<String> filterValues(JsonObject product, String name) {
    JsonObject filters = product.getAsJsonObject("filter");
    return words(filters == null ? "" : text(filters, name), ",");
  }

  private static Set<String> words(String text, String separator) {
    Set<String> words = new LinkedHashSet<>();
    for (String word : text.trim().split(separator)) {
      if (!word.trim().isEmpty()) {
        words.add(word.trim());
      }
    }
    return words;
  }

  private static Set<String> intersect(Set<String> a, Set<String> b) {
    Set<String> both = new LinkedHashSet<>(a);
    both.retainAll(b);
    return both;
  }

  /** The filter groups of the data file, with only the options that this category's products have. */
  private Object filters(Req r) {
    if (!store.categories.containsKey(r.arg(0))) {
      return fail(404, "Category not found.");
    }
    List<JsonObject> products = store.productsIn(r.arg(0));
    JsonArray groups = new JsonArray();
    for (JsonElement g : array(store.data, "filters")) {
      JsonObject group = g.getAsJsonObject();
      Set<String> present = new LinkedHashSet<>();
      for (JsonObject product : products) {
        present.addAll(filterValues(product, text(group, "name")));
      }
      JsonArray options = new JsonArray();
      for (JsonElement o : array(group, "options")) {
        if (present.contains(text(o.getAsJsonObject(), "value"))) {
          options.add(o);
        }
      }
      if (options.size() > 0) {
        groups.add(obj("name", text(group, "name"), "label", text(group, "label"),
            "inputType", (int) number(group, "inputType"), "options", options));
      }
    }
    return ok(groups);
  }

  private Object details(Req r) {
    JsonObject p = store.requireProduct(r.arg(0));
    String id = text(p, "id");
    JsonArray specs = new JsonArray();
    for (Map.Entry<String, JsonElement> spec : p.getAsJsonObject("specs").entrySet()) {
      specs.add(obj("name", spec.getKey(), "value", spec.getValue().getAsString()));
    }
    JsonArray images = new JsonArray();
    for (JsonElement i : array(p, "images")) {
      images.add(obj("imageUrl", url(r.base, text(i.getAsJsonObject(), "img")), "colorId", (int) number(i.getAsJsonObject(), "colorId")));
    }
    JsonArray attributes = new JsonArray();
    for (JsonElement a : array(p, "attributes")) {
      JsonArray values = new JsonArray();
      for (JsonElement v : array(a.getAsJsonObject(), "values")) {
        JsonObject value = v.getAsJsonObject();
        values.add(obj("valueIndex", text(value, "index"), "label", text(value, "label"),
            "price", number(value, "price"), "colorImages", url(r.base, text(value, "image"))));
      }
      attributes.add(obj("attributeId", text(a.getAsJsonObject(), "id"), "frontendLabel", text(a.getAsJsonObject(), "label"), "values", values));
    }
    JsonArray children = new JsonArray();
    for (JsonElement c : array(p, "children")) {
      if (number(c.getAsJsonObject(), "qty") > 0) {
        JsonArray attr = new JsonArray();
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().getAsJsonObject("attrs").entrySet()) {
          attr.add(obj("id", e.getKey(), "value", e.getValue().getAsString()));
        }
        children.add(obj("attr", attr, "qty", (int) number(c.getAsJsonObject(), "qty")));
      }
    }
    JsonArray options = new JsonArray();
    for (JsonElement o : array(p, "options")) {
      JsonObject option = o.getAsJsonObject();
      JsonArray values = new JsonArray();
      for (JsonElement v : array(option, "values")) {
        values.add(obj("optionId", (int) number(option, "id"), "valueId", (int) number(v.getAsJsonObject(), "id"),
            "title", text(v.getAsJsonObject(), "title"), "price", number(v.getAsJsonObject(), "price")));
      }
      options.add(obj("title", text(option, "title"), "type", text(option, "type"),
          "isRequire", (int) number(option, "required"), "options", values));
    }
    JsonArray related = new JsonArray();
    for (JsonElement rid : array(p, "related")) {
      related.add(store.card(store.product(rid.getAsString()), r.base));
    }
    double finalPrice = store.finalPrice(p);
    return ok(obj("id", id, "name", text(p, "name"), "sku", text(p, "sku"), "ratings", store.rating(id),
        "productType", text(p, "type"), "qty", store.stock(p, null), "price", number(p, "price"), "finalPrice", finalPrice,
        "specialPrice", finalPrice < number(p, "price") ? finalPrice : 0, "brandId", (int) number(p, "brand"),
        "catId", Store.toInt(array(p, "categories").get(0).getAsString()),
        "description", text(p, "description"), "returnPolicy", text(store.data, "returnPolicy"),
        "fastPick", (int) number(p, "fastPick"), "specifications", specs, "images", images,
        "earnClubPoint", "Earn " + store.pointsEarned(finalPrice) + " club points", "returnMsg", text(store.data, "returnMsg"),
        "dynamicAttribute", attributes, "childProducts", children, "customOptions", options,
        "reviews", reviewList(id), "relatedProduct", related, "emiList", store.emiPlans(finalPrice),
        "deepLinkUrl", r.base + "product?product_id=" + id));
  }

  private List<JsonObject> reviewList(String productId) {
    List<JsonObject> list = store.reviews.get(productId);
    return list == null ? new ArrayList<JsonObject>() : list;
  }

  private Object reviews(Req r) {
    JsonObject p = store.requireProduct(r.arg(0));
    return ok(obj("product", obj("productImg", url(r.base, Store.firstImage(p)), "productName", text(p, "name"),
        "price", number(p, "price"), "finalPrice", store.finalPrice(p)), "reviews", reviewList(text(p, "id"))));
  }

  /** Ratings come as option ids: stars + 0 for quality, + 5 for value, + 10 for price; 0 stars is unrated. */
  private Object addReview(Req r) {
    JsonObject p = store.requireProduct(r.b("product_id"));
    if (r.b("nickname").isEmpty() || r.b("title").isEmpty() || r.b("detail").isEmpty()) {
      return fail(400, "Please fill in your nickname, a title and your review.");
    }
    int[] stars = new int[3];
    for (JsonElement e : array(r.body, "ratings")) {
      int kind = (int) number(e.getAsJsonObject(), "rating_id") - 1;
      if (kind >= 0 && kind < 3) {
        stars[kind] = Math.max(0, Math.min(5, (int) number(e.getAsJsonObject(), "option_id") - kind * 5));
      }
    }
    int rated = 0;
    int sum = 0;
    for (int star : stars) {
      rated += star > 0 ? 1 : 0;
      sum += star;
    }
    if (rated == 0) {
      return fail(400, "Please rate the product.");
    }
    JsonObject review = obj("name", r.b("nickname"), "date", Store.now(), "title", r.b("title"), "detail", r.b("detail"),
        "rating_quality", stars[0], "rating_value", stars[1], "rating_price", stars[2], "stars", (double) sum / rated);
    store.reviews.computeIfAbsent(text(p, "id"), k -> new ArrayList<>()).add(0, review);
    return ok(obj("msg", "Thank you for reviewing " + text(p, "name") + "."));
  }

  private Object stockAlert(Req r) {
    JsonObject p = store.requireProduct(r.b("productId"));
    String mobile = r.b("mobile");
    if (!mobile.matches(Store.MOBILE_PATTERN)) {
      return fail(400, "Please enter a valid mobile number.");
    }
    // Here the subscription is only added to stockAlerts as product id, a bar and the mobile, and
    // no SMS goes out in this method; the set returns false for a repeat, which picks the second
    // reply.
    boolean added = store.stockAlerts.add(text(p, "id") + "|" + mobile);
    return ok(obj("msg", added ? "We will send an SMS to " + mobile + " when " + text(p, "name") + " is available."
        : mobile + " is already subscribed to alerts for " + text(p, "name") + "."));
  }

  private Object aboutPage(Req r) {
    JsonElement page = store.data.getAsJsonObject("pages").get(r.arg(0));
    return page == null ? fail(404, "Page not found.") : ok(page.getAsString());
  }

  /** WebActivity's pages (utils/getHelp, ...) are pages of the data file under other names. */
  private Object infoPage(Req r) {
    JsonElement slug = store.data.getAsJsonObject("infoPages").get(r.arg(0));
    return slug == null ? fail(404, "Page not found.") : ok(store.data.getAsJsonObject("pages").get(slug.getAsString()).getAsString());
  }

  /** The app opens only links carrying product_id= or category_id= as their first query value. */
  private Object campaignPage(Req r) {
    JsonElement c = store.data.getAsJsonObject("campaigns").get(r.arg(0));
    if (c == null) {
      return html("Campaign not found", "<p>This campaign has ended.</p>");
    }
    JsonObject campaign = c.getAsJsonObject();
    StringBuilder body = new StringBuilder("<p>").append(esc(text(campaign, "text"))).append("</p><ul>");
    for (JsonElement id : array(campaign, "products")) {
      JsonObject p = store.product(id.getAsString());
      body.append("<li><a href=\"").append(r.base).append("product?product_id=").append(text(p, "id")).append("\"><img src=\"")
          .append(url(r.base, Store.firstImage(p))).append("\" width=\"48\"> ").append(esc(text(p, "name")))
          .append(" - Tk ").append(Store.money(store.finalPrice(p))).append("</a></li>");
    }
    for (JsonElement id : array(campaign, "categories")) {
      body.append("<li><a href=\"").append(r.base).append("category?category_id=").append(id.getAsString()).append("\">All of ")
          .append(esc(text(store.categories.get(id.getAsString()), "name"))).append("</a></li>");
    }
    return html(text(campaign, "title"), body.append("</ul>").toString());
  }

  /** Live chat: the messages sent so far, and a form to send one; no agent answers here. */
  private Object liveChat(Req r) {
    if (r.method.equals("POST") && !r.q("message").isEmpty()) {
      store.chat.add(Store.now().substring(11, 16) + " " + (r.q("name").isEmpty() ? "Guest" : r.q("name")) + ": " + r.q("message"));
    }
    StringBuilder body = new StringBuilder();
    for (String line : store.chat) {
      body.append("<p>").append(esc(line)).append("</p>");
    }
    if (store.chat.isEmpty()) {
      body.append("<p>No messages yet. Our team answers during office hours.</p>");
    }
    body.append("<form method=\"post\" action=\"").append(r.base).append("livechat\"><input name=\"name\" placeholder=\"Name\"><br>")
        .append("<textarea name=\"message\" placeholder=\"Message\"></textarea><br><button type=\"submit\">Send</button></form>");
    return html("Live chat", body.toString());
  }

  private Object image(Req r) {
    String name = r.arg(0);
    try (InputStream in = name.matches("[\\w-]+\\.png") ? CatalogueApi.class.getResourceAsStream("/img/" + name) : null) {
      if (in == null) {
        return new Reply(404, "text/plain", new byte[0]);
      }
      return new Reply(200, "image/png", ShopServer.readAll(in));
    } catch (IOException e) {
      return new Reply(500, "text/plain", new byte[0]);
    }
  }
}

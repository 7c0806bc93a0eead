package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.refuse;

/**
 * The server's state: the catalogue read from shop-data.json (whose stock changes with orders)
 * and everything the requests create. Callers hold the lock on this object.
 */
final class Store {

  static final String MOBILE_PATTERN = "^01[13-9]\\d{8}$";

  final JsonObject data;
  final Map<String, JsonObject> products = new LinkedHashMap<>();
  final Map<String, JsonObject> categories = new LinkedHashMap<>();
  final Map<String, String> parentCategory = new HashMap<>();

  final Map<Integer, User> users = new LinkedHashMap<>();
  final Map<String, Integer> tokens = new HashMap<>();
  final Map<String, Otp> otps = new HashMap<>();
  final List<String> passwordResetMails = new ArrayList<>();
  final Map<String, String[]> devices = new HashMap<>();
  final Map<Integer, Address> addresses = new LinkedHashMap<>();
  final Map<Integer, Order> orders = new LinkedHashMap<>();
  final Map<String, List<JsonObject>> reviews = new HashMap<>();
  final Set<String> stockAlerts = new LinkedHashSet<>();
  final Map<String, Integer> bkashPayments = new HashMap<>();
  final List<String> chat = new ArrayList<>();
  final Random random = new Random();
  boolean paymentApproves;
  int nextUserId = 1001;
  int nextAddressId = 100001;
  int nextLineId = 1;
  int nextOrderId = 1;

  static final class User {
    int id;
    String firstName;
    String lastName;
    String email;
    String mobile;
    String password;
    final List<Line> cart = new ArrayList<>();
    String coupon = "";
    final Set<String> wishlist = new LinkedHashSet<>();
    int lastShippingId;
    int lastBillingId;
    /** Club point entries: {date, description, points}. */
    final List<Object[]> ledger = new ArrayList<>();

    int points() {
      int sum = 0;
      for (Object[] entry : ledger) {
        sum += (Integer) entry[2];
      }
      return sum;
    }

    int lifetimePoints() {
      int sum = 0;
      for (Object[] entry : ledger) {
        sum += Math.max(0, (Integer) entry[2]);
      }
      return sum;
    }
  }

  /** A cart line: a product with its chosen attribute values and custom option values. */
  static final class Line {
    int id;
    String productId;
    Map<String, String> attrs = new LinkedHashMap<>();
    Map<String, List<Integer>> options = new LinkedHashMap<>();
    int qty = 1;

    boolean sameChoice(Line other) {
      return productId.equals(other.productId) && attrs.equals(other.attrs) && options.equals(other.options);
    }
  }

  static final class Otp {
    String code;
    int userId;
    long expires;
    boolean verified;
  }

  static final class Address {
    int id;
    int userId;
    int regionId;
    String firstName;
    String lastName;
    String telephone;
    String street;
    String city;
    String countryId;
  }

  static final class Order {
    int id;
    String incrementId;
    int userId;
    String createdAt;
    String status;
    String shippingTitle;
    String paymentMethod;
    String paymentLabel;
    String coupon;
    Address ship;
    Address bill;
    List<Line> lines;
    List<JsonObject> items;
    double subtotal;
    double discount;
    double shipping;
    double interest;
    double credit;
    double grandTotal;
    int pointsUsed;
    int pointsEarned;
    boolean online;
  }

  /** Cart totals with the coupon, if it still applies. */
  static final class Totals {
    double subtotal;
    double discount;
    double grandTotal;
    String rule = "";
  }

  Store() {
    data = new JsonParser().parse(new InputStreamReader(
        Store.class.getResourceAsStream("/shop-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    for (JsonElement e : data.getAsJsonArray("products")) {
      products.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
    }
    addCategories(data.getAsJsonArray("categories"), null);
  }

  private void addCategories(JsonArray list, String parent) {
    if (list == null) {
      return;
    }
    for (JsonElement e : list) {
      JsonObject category = e.getAsJsonObject();
      String id = category.get("id").getAsString();
      categories.put(id, category);
      if (parent != null) {
        parentCategory.put(id, parent);
      }
      addCategories(category.getAsJsonArray("children"), id);
    }
  }

  // ---- users ----

  User user(String id) {
    try {
      return users.get(Integer.parseInt(id.trim()));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  User requireUser(String id) {
    User user = user(id);
    if (user == null) {
      throw refuse(401, "Please log in first.");
    }
    return user;
  }

  User userBy(String field, String value) {
    for (User user : users.values()) {
      String own = field.equals("email") ? user.email : user.mobile;
      if (!value.isEmpty() && value.equalsIgnoreCase(own)) {
        return user;
      }
    }
    return null;
  }

  User newUser(String firstName, String lastName, String email, String mobile, String password) {
    User user = new User();
    user.id = nextUserId++;
    user.firstName = firstName;
    user.lastName = lastName;
    user.email = email;
    user.mobile = mobile;
    user.password = password;
    int welcome = data.getAsJsonObject("club").get("welcomePoints").getAsInt();
    if (welcome > 0) {
      user.ledger.add(new Object[]{now(), "Welcome bonus", welcome});
    }
    users.put(user.id, user);
    return user;
  }

  /** A new session token and the UserInfo the app stores after log-in or registration. */
  JsonObject session(User user) {
    String token = UUID.randomUUID().toString().replace("-", "");
    tokens.put(token, user.id);
    return obj("userId", String.valueOf(user.id), "token", token, "email", user.email,
        "firstName", user.firstName, "lastName", user.lastName, "mobile", user.mobile,
        "wishlistIds", new ArrayList<>(user.wishlist), "cartQty", user.cart.size());
  }

  // ---- catalogue ----

  JsonObject product(String id) {
    return products.get(id == null ? "" : id.trim());
  }

  JsonObject requireProduct(String id) {
    JsonObject product = product(id);
    if (product == null) {
      throw refuse(404, "Product not found.");
    }
    return product;
  }

  static String text(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  static double number(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
  }

  static JsonArray array(JsonObject o, String key) {
    JsonArray a = o.getAsJsonArray(key);
    return a == null ? new JsonArray() : a;
  }

  static String url(String base, String image) {
    return image.isEmpty() || image.startsWith("http") ? image : base + image;
  }

  double finalPrice(JsonObject product) {
    double special = number(product, "finalPrice");
    return special > 0 ? special : number(product, "price");
  }

  boolean configurable(JsonObject product) {
    return text(product, "type").equals("configurable");
  }

  /** The child of a configurable product with exactly these attribute values, or null. */
  JsonObject child(JsonObject product, Map<String, String> attrs) {
    for (JsonElement e : array(product, "children")) {
      JsonObject values = e.getAsJsonObject().getAsJsonObject("attrs");
      Map<String, String> own = new HashMap<>();
      for (Map.Entry<String, JsonElement> entry : values.entrySet()) {
        own.put(entry.getKey(), entry.getValue().getAsString());
      }
      if (own.equals(attrs)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /** Units in stock for this choice; a configurable product holds its stock in its children. */
  int stock(JsonObject product, Map<String, String> attrs) {
    if (number(product, "comingSoon") > 0) {
      return 0;
    }
    if (!configurable(product)) {
      return (int) number(product, "qty");
    }
    if (attrs == null) {
      int sum = 0;
      for (JsonElement e : array(product, "children")) {
        sum += (int) number(e.getAsJsonObject(), "qty");
      }
      return sum;
    }
    JsonObject child = child(product, attrs);
    return child == null ? 0 : (int) number(child, "qty");
  }

  void changeStock(Line line, int delta) {
    JsonObject product = product(line.productId);
    JsonObject holder = configurable(product) ? child(product, line.attrs) : product;
    if (holder != null) {
      holder.addProperty("qty", (int) number(holder, "qty") + delta);
    }
  }

  double rating(String productId) {
    List<JsonObject> list = reviews.get(productId);
    if (list == null || list.isEmpty()) {
      return 0;
    }
    double sum = 0;
    for (JsonObject review : list) {
      sum += number(review, "stars");
    }
    return Math.round(sum / list.size() * 10) / 10.0;
  }

  /** The product card (HomePageFeatureProduct) used by every list. */
  JsonObject card(JsonObject product, String base) {
    String id = text(product, "id");
    return obj("productId", id, "productName", text(product, "name"), "productImg", url(base, firstImage(product)),
        "price", number(product, "price"), "finalPrice", finalPrice(product), "productRating", rating(id),
        "fastPick", (int) number(product, "fastPick"), "coming_soon", (int) number(product, "comingSoon"),
        "isInStock", stock(product, null) > 0 ? 1 : 0);
  }

  static String firstImage(JsonObject product) {
    JsonArray images = array(product, "images");
    return images.size() == 0 ? "" : text(images.get(0).getAsJsonObject(), "img");
  }

  /** The ids of a category and of every category below it. */
  Set<String> subtree(String categoryId) {
    Set<String> ids = new LinkedHashSet<>();
    ids.add(categoryId);
    for (Map.Entry<String, String> entry : parentCategory.entrySet()) {
      if (entry.getValue().equals(categoryId)) {
        ids.addAll(subtree(entry.getKey()));
      }
    }
    return ids;
  }

  List<JsonObject> productsIn(String categoryId) {
    Set<String> ids = subtree(categoryId);
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject product : products.values()) {
      for (JsonElement category : array(product, "categories")) {
        if (ids.contains(category.getAsString())) {
          found.add(product);
          break;
        }
      }
    }
    return found;
  }

  /** EMI plans of every bank for this amount; plan indexes are unique across banks. */
  JsonArray emiPlans(double amount) {
    JsonObject emi = data.getAsJsonObject("emi");
    JsonArray banks = new JsonArray();
    if (amount < number(emi, "minAmount")) {
      return banks;
    }
    int index = 0;
    for (JsonElement b : array(emi, "banks")) {
      JsonObject bank = b.getAsJsonObject();
      JsonArray plans = new JsonArray();
      for (JsonElement p : array(bank, "plans")) {
        JsonObject plan = p.getAsJsonObject();
        int months = (int) number(plan, "months");
        double interest = round(amount * number(plan, "rate") / 100);
        plans.add(obj("index", index++, "month", months + " Months", "perMonthPayment", round((amount + interest) / months),
            "interest", interest, "totalAmount", round(amount + interest), "value", String.valueOf(months)));
      }
      banks.add(obj("bankName", text(bank, "name"), "productPrice", amount, "bankData", plans));
    }
    return banks;
  }

  /** The interest of one bank's plan (its months as value) for this amount, or -1 if there is none. */
  double emiInterest(double amount, String bankName, String months) {
    for (JsonElement bank : emiPlans(amount)) {
      for (JsonElement plan : array(bank.getAsJsonObject(), "bankData")) {
        if (text(bank.getAsJsonObject(), "bankName").equals(bankName) && text(plan.getAsJsonObject(), "value").equals(months)) {
          return number(plan.getAsJsonObject(), "interest");
        }
      }
    }
    return -1;
  }

  int pointsEarned(double amount) {
    return (int) Math.floor(amount * number(data.getAsJsonObject("club"), "earnRate"));
  }

  double pointValue(int points) {
    return points * number(data.getAsJsonObject("club"), "takaPerPoint");
  }

  // ---- carts ----

  double unitPrice(Line line) {
    JsonObject product = product(line.productId);
    double price = finalPrice(product);
    for (JsonElement a : array(product, "attributes")) {
      JsonObject value = attributeValue(a.getAsJsonObject(), line.attrs.get(text(a.getAsJsonObject(), "id")));
      price += value == null ? 0 : number(value, "price");
    }
    for (JsonElement o : array(product, "options")) {
      JsonObject option = o.getAsJsonObject();
      List<Integer> chosen = line.options.get(text(option, "id"));
      for (JsonElement v : array(option, "values")) {
        if (chosen != null && chosen.contains((int) number(v.getAsJsonObject(), "id"))) {
          price += number(v.getAsJsonObject(), "price");
        }
      }
    }
    return price;
  }

  static JsonObject attributeValue(JsonObject attribute, String valueIndex) {
    for (JsonElement v : array(attribute, "values")) {
      if (text(v.getAsJsonObject(), "index").equals(valueIndex)) {
        return v.getAsJsonObject();
      }
    }
    return null;
  }

  /** A cart line as the app reads it (CartItemProduct). */
  JsonObject lineJson(Line line, String base) {
    JsonObject product = product(line.productId);
    String image = firstImage(product);
    JsonArray labels = new JsonArray();
    for (JsonElement a : array(product, "attributes")) {
      JsonObject attribute = a.getAsJsonObject();
      JsonObject value = attributeValue(attribute, line.attrs.get(text(attribute, "id")));
      if (value != null) {
        labels.add(obj("label", text(attribute, "label"), "value", text(value, "label")));
        for (JsonElement i : array(product, "images")) {
          if (text(i.getAsJsonObject(), "colorId").equals(text(value, "index"))) {
            image = text(i.getAsJsonObject(), "img");
          }
        }
      }
    }
    for (JsonElement o : array(product, "options")) {
      JsonObject option = o.getAsJsonObject();
      List<Integer> chosen = line.options.get(text(option, "id"));
      List<String> titles = new ArrayList<>();
      for (JsonElement v : array(option, "values")) {
        if (chosen != null && chosen.contains((int) number(v.getAsJsonObject(), "id"))) {
          titles.add(text(v.getAsJsonObject(), "title"));
        }
      }
      if (!titles.isEmpty()) {
        labels.add(obj("label", text(option, "title"), "value", String.join(", ", titles)));
      }
    }
    double unit = unitPrice(line);
    return obj("entityId", String.valueOf(line.id), "productId", line.productId, "name", text(product, "name"),
        "sku", text(product, "sku"), "qty", line.qty, "finalPriceWithTax", money(unit),
        "rowTotal", money(unit * line.qty), "imageUrl", url(base, image), "options", labels);
  }

  /** How many units of this product choice the cart already holds, over all its lines. */
  static int inCart(User user, String productId, Map<String, String> attrs) {
    int sum = 0;
    for (Line line : user.cart) {
      if (line.productId.equals(productId) && line.attrs.equals(attrs)) {
        sum += line.qty;
      }
    }
    return sum;
  }

  /** The stock problem that stops this cart from being ordered, or null. */
  String stockProblem(User user) {
    for (Line line : user.cart) {
      JsonObject product = product(line.productId);
      int stock = stock(product, line.attrs);
      if (inCart(user, line.productId, line.attrs) > stock) {
        return stock <= 0 ? text(product, "name") + " is out of stock."
            : "Only " + stock + " of " + text(product, "name") + " are in stock.";
      }
    }
    return null;
  }

  JsonObject coupon(String code) {
    for (JsonElement c : array(data, "coupons")) {
      if (text(c.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
        return c.getAsJsonObject();
      }
    }
    return null;
  }

  /** Subtotal, coupon discount (negative) and grand total; a coupon that no longer applies is dropped. */
  Totals totals(User user) {
    Totals totals = new Totals();
    for (Line line : user.cart) {
      totals.subtotal += unitPrice(line) * line.qty;
    }
    JsonObject coupon = coupon(user.coupon);
    if (coupon != null && (user.cart.isEmpty() || totals.subtotal < number(coupon, "minSubtotal"))) {
      user.coupon = "";
      coupon = null;
    }
    if (coupon != null) {
      double off = number(coupon, "percent") > 0 ? round(totals.subtotal * number(coupon, "percent") / 100) : number(coupon, "amount");
      totals.discount = -Math.min(off, totals.subtotal);
      totals.rule = text(coupon, "rule");
    }
    totals.subtotal = round(totals.subtotal);
    totals.grandTotal = round(totals.subtotal + totals.discount);
    return totals;
  }

  /** The flat cart reply shared by the cart list, update and remove calls. */
  JsonObject cartReply(User user, String base) {
    Totals totals = totals(user);
    JsonArray items = new JsonArray();
    for (Line line : user.cart) {
      items.add(lineJson(line, base));
    }
    return obj("response_code", 200, "errors", new JsonArray(), "items", items, "subtotal", totals.subtotal,
        "grand_total", totals.grandTotal, "amgiftcard", 0, "discount", totals.discount,
        "rule_names", totals.rule, "coupon_code", user.coupon);
  }

  // ---- formats ----

  static double round(double value) {
    return Math.round(value * 100) / 100.0;
  }

  /** Shown verbatim by the app, e.g. "22,500" or "1,450.50". */
  static String money(double value) {
    return value == Math.rint(value) ? String.format(Locale.US, "%,d", (long) value) : String.format(Locale.US, "%,.2f", value);
  }

  /** Numeric text, e.g. "22500.00". */
  static String decimal(double value) {
    return String.format(Locale.US, "%.2f", value);
  }

  static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
  }

  static double toDouble(String text) {
    try {
      return Double.parseDouble(text.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  static int toInt(String text) {
    try {
      return Integer.parseInt(text.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}

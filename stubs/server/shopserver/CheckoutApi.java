package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static shopserver.ShopServer.Req;
import static shopserver.ShopServer.esc;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.html;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.redirect;
import static shopserver.ShopServer.refuse;
import static shopserver.Store.Address;
import static shopserver.Store.Line;
import static shopserver.Store.Order;
import static shopserver.Store.User;
import static shopserver.Store.array;
import static shopserver.Store.decimal;
import static shopserver.Store.number;
import static shopserver.Store.text;

/**
 * States and cities, addresses, shipping and payment methods, EMI plans, cards, placing orders,
 * orders, and the two payment gateways' pages (which never take a payment unless a test allows it).
 */
final class CheckoutApi {

  private final Store store;

  CheckoutApi(Store store) {
    this.store = store;
  }

  void register(ShopServer server) {
    server.on("GET", "restapis/utils/getstatebycountry", this::states);
    server.on("GET", "restapis/utils/citylist", r -> ok(array(region(r.q("region")), "cities")));
    server.on("GET", "restapis/checkout/addresslist/*", this::addressList);
    server.on("GET", "restapis/checkout/saveaddress/*", this::saveAddress);
    server.on("POST", "restapis/utils/updateUsersAdress/*", this::updateAddress);
    server.on("GET", "restapis/checkout/shippingmethods/*", this::shippingMethods);
    server.on("GET", "restapis/checkout/paymentmethods/*", this::paymentMethods);
    server.on("GET", "restapis/product/emilist/*", r -> ok(store.emiPlans(store.totals(store.requireUser(r.arg(0))).grandTotal)));
    server.on("GET", "restapis/checkout/cardlist/*", this::cards);
    server.on("GET", "restapis/checkout/setPaymentInfo/*", r -> {
      plan(r);
      return ok(obj("msg", "Payment information saved."));
    });
    server.on("GET", "restapis/checkout/submit/*", this::submit);
    server.on("GET", "restapis/checkout/orderlist/*", this::orderList);
    server.on("GET", "restapis/checkout/orderdetail/*", this::orderDetail);
    server.on("GET", "restapis/Citybank", this::cityBankRedirect);
    server.on("GET", "restapis/Citybank/pay/*", this::cityBankPage);
    server.on("*", "restapis/Citybank/approve", this::cityBankApprove);
    server.on("*", "restapis/Citybank/cancel", r -> cityBankEnd(r, "Payment cancelled"));
    server.on("*", "restapis/Citybank/decline", r -> cityBankEnd(r, "Payment declined"));
    server.on("*", "restapis/bkash/createpayment", this::bkashCreate);
    server.on("*", "restapis/bkash/executepayment", this::bkashExecute);
  }

  // ---- states, cities, addresses ----

  /** The first entry is the placeholder that the address forms treat as "no state". */
  private Object states(Req r) {
    JsonArray list = new JsonArray();
    list.add(obj("value", "0", "label", "Select State"));
    if (r.q("country_code").isEmpty() || r.q("country_code").equalsIgnoreCase(text(store.data, "country"))) {
      for (JsonElement e : array(store.data, "regions")) {
        list.add(obj("value", text(e.getAsJsonObject(), "value"), "label", text(e.getAsJsonObject(), "label")));
      }
    }
    return ok(list);
  }

  private JsonObject region(String id) {
    for (JsonElement e : array(store.data, "regions")) {
      if (text(e.getAsJsonObject(), "value").equals(id.trim())) {
        return e.getAsJsonObject();
      }
    }
    throw refuse(404, "Please select a state.");
  }

  private JsonObject addressJson(Address a) {
    String region = text(region(String.valueOf(a.regionId)), "label");
    return obj("entity_id", String.valueOf(a.id), "firstname", a.firstName, "lastname", a.lastName,
        "telephone", a.telephone, "street", a.street, "city", a.city, "country_id", a.countryId,
        "region_id", String.valueOf(a.regionId), "region", region,
        "full_address", a.street + ", " + a.city + ", " + region + ", " + a.telephone);
  }

  private Object addressList(Req r) {
    User user = store.requireUser(r.arg(0));
    JsonArray list = new JsonArray();
    for (Address a : store.addresses.values()) {
      if (a.userId == user.id) {
        list.add(addressJson(a));
      }
    }
    return ok(obj("addressList", list, "lastShippingId", user.lastShippingId, "lastBillingId", user.lastBillingId));
  }

  private static String pick(JsonObject o, String... names) {
    for (String name : names) {
      if (o.has(name) && !o.get(name).isJsonNull()) {
        return o.get(name).getAsString().trim();
      }
    }
    return "";
  }

  /** Fills the address from the app's JSON (snake or camel names) once every field is valid. */
  private void fill(Address a, JsonObject o) {
    String firstName = pick(o, "firstname", "firstName");
    String lastName = pick(o, "lastname", "lastName");
    String telephone = pick(o, "telephone", "telePhone");
    String street = pick(o, "street");
    String city = pick(o, "city");
    int regionId = Store.toInt(pick(o, "region_id", "regionId"));
    if (firstName.isEmpty() || lastName.isEmpty()) {
      throw refuse(400, "Please enter the first and last name.");
    }
    if (!telephone.matches(Store.MOBILE_PATTERN)) {
      throw refuse(400, "Please enter a valid mobile number.");
    }
    if (street.isEmpty()) {
      throw refuse(400, "Please enter the street address.");
    }
    boolean known = false;
    for (JsonElement c : array(region(String.valueOf(regionId)), "cities")) {
      known |= c.getAsString().equalsIgnoreCase(city);
    }
    if (!known) {
      throw refuse(400, "Please select a city.");
    }
    a.firstName = firstName;
    a.lastName = lastName;
    a.telephone = telephone;
    a.street = street;
    a.city = city;
    a.regionId = regionId;
    a.countryId = pick(o, "country_id", "countryId").isEmpty() ? text(store.data, "country") : pick(o, "country_id", "countryId");
  }

  private Object saveAddress(Req r) {
    User user = store.requireUser(r.arg(0));
    Address a = new Address();
    fill(a, new JsonParser().parse(r.q("data")).getAsJsonObject());
    a.id = store.nextAddressId++;
    a.userId = user.id;
    store.addresses.put(a.id, a);
    return ok(obj("entity_id", String.valueOf(a.id)));
  }

  private Object updateAddress(Req r) {
    Address a = store.addresses.get(Store.toInt(r.arg(0)));
    if (a == null) {
      return fail(404, "Address not found.");
    }
    fill(a, r.body);
    return ok(obj("entity_id", String.valueOf(a.id)));
  }

  private Address ownAddress(User user, String id, String missing) {
    Address a = store.addresses.get(Store.toInt(id));
    if (a == null || a.userId != user.id) {
      throw refuse(404, missing);
    }
    return a;
  }

  // ---- shipping and payment ----

  /** A rule applies when its city list (if any) holds the city and its excluded list does not. */
  private static boolean appliesTo(JsonObject rule, String city) {
    return (!rule.has("cities") || contains(array(rule, "cities"), city)) && !contains(array(rule, "exceptCities"), city);
  }

  private static boolean contains(JsonArray list, String text) {
    for (JsonElement e : list) {
      if (e.getAsString().equalsIgnoreCase(text)) {
        return true;
      }
    }
    return false;
  }

  private int shippingAmount(JsonObject rule, double cartTotal) {
    return rule.has("freeOver") && cartTotal >= number(rule, "freeOver") ? 0 : (int) number(rule, "amount");
  }

  private JsonObject shippingRule(Address ship, String code) {
    for (JsonElement e : array(store.data, "shipping")) {
      if (text(e.getAsJsonObject(), "code").equals(code) && appliesTo(e.getAsJsonObject(), ship.city)) {
        return e.getAsJsonObject();
      }
    }
    throw refuse(400, "Please choose a shipping method.");
  }

  private User userWithCart(Req r) {
    User user = store.requireUser(r.arg(0));
    if (user.cart.isEmpty()) {
      throw refuse(400, "Your cart is empty.");
    }
    return user;
  }

  private Object shippingMethods(Req r) {
    User user = userWithCart(r);
    Address ship = ownAddress(user, r.q("shipaddrid"), "Please choose a shipping address.");
    double total = store.totals(user).grandTotal;
    JsonArray methods = new JsonArray();
    for (JsonElement e : array(store.data, "shipping")) {
      JsonObject rule = e.getAsJsonObject();
      if (appliesTo(rule, ship.city)) {
        int amount = shippingAmount(rule, total);
        methods.add(obj("code", text(rule, "code"), "title", text(rule, "title"), "method", text(rule, "method"),
            "amount", amount, "clubPoint", "You earn " + store.pointsEarned(total + amount) + " club points with this order"));
      }
    }
    return ok(methods);
  }

  /** The payment methods whose rules allow this city and this amount due. */
  private List<JsonObject> paymentRules(Address ship, double due) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : array(store.data, "payment")) {
      JsonObject rule = e.getAsJsonObject();
      if (appliesTo(rule, ship.city) && due >= number(rule, "minTotal") && (!rule.has("maxTotal") || due <= number(rule, "maxTotal"))) {
        list.add(rule);
      }
    }
    return list;
  }

  private Object paymentMethods(Req r) {
    User user = userWithCart(r);
    Address ship = ownAddress(user, r.q("shipaddrid"), "Please choose a shipping address.");
    double total = store.totals(user).grandTotal;
    double due = total + shippingAmount(shippingRule(ship, r.q("ship")), total);
    JsonArray radio = new JsonArray();
    for (JsonObject rule : paymentRules(ship, due)) {
      radio.add(obj("label", text(rule, "label"), "value", text(rule, "value"), "clubPoint", text(rule, "clubPoint")));
    }
    JsonObject reward = store.data.getAsJsonObject("rewardMethod");
    List<JsonObject> checkbox = new ArrayList<>();
    if (user.points() > 0) {
      checkbox.add(obj("label", text(reward, "label"), "value", text(reward, "value"), "clubPoint", ""));
    }
    int preOrder = 0;
    for (Line line : user.cart) {
      preOrder = Math.max(preOrder, (int) number(store.product(line.productId), "preOrder"));
    }
    return ok(obj("radio", radio, "checkbox", checkbox, "points", user.points(),
        "amount", store.pointValue(user.points()), "preOrder", preOrder));
  }

  private Object cards(Req r) {
    JsonArray list = new JsonArray();
    for (JsonElement e : array(store.data, "cards")) {
      list.add(obj("label", Store.url(r.base, text(e.getAsJsonObject(), "image")), "value", text(e.getAsJsonObject(), "value")));
    }
    return ok(list);
  }

  /** Everything a submitted checkout decides, checked against the cart, the user and the rules. */
  private static final class Plan {
    User user;
    Address ship;
    Address bill;
    JsonObject shipping;
    JsonObject payment;
    Store.Totals totals;
    String paymentLabel;
    double shippingAmount;
    double interest;
    double credit;
    double grandTotal;
    int pointsUsed;
    boolean online;
  }

  private Plan plan(Req r) {
    Plan p = new Plan();
    p.user = userWithCart(r);
    String problem = store.stockProblem(p.user);
    if (problem != null) {
      throw refuse(400, problem);
    }
    p.ship = ownAddress(p.user, r.q("shipaddr"), "Please choose a shipping address.");
    p.bill = r.q("sameship").equals("yes") && r.q("biladdr").isEmpty() ? p.ship
        : ownAddress(p.user, r.q("biladdr"), "Please choose a billing address.");
    p.shipping = shippingRule(p.ship, r.q("shipmethod"));
    p.totals = store.totals(p.user);
    p.shippingAmount = shippingAmount(p.shipping, p.totals.grandTotal);
    double due = p.totals.grandTotal + p.shippingAmount;
    boolean credit = r.q("credit").equals("yes");
    int points = p.user.points();
    if (credit && points <= 0) {
      throw refuse(400, "You have no club points to use.");
    }
    String method = r.q("paymentmethod");
    JsonObject reward = store.data.getAsJsonObject("rewardMethod");
    if (method.equals(text(reward, "value"))) {
      if (!credit || store.pointValue(points) < due) {
        throw refuse(400, "Your club points don't cover this order. Please choose a payment method.");
      }
      p.payment = reward;
    } else {
      for (JsonObject rule : paymentRules(p.ship, due)) {
        if (text(rule, "value").equals(method)) {
          p.payment = rule;
        }
      }
      if (p.payment == null) {
        throw refuse(400, "Please choose a payment method.");
      }
    }
    p.paymentLabel = text(p.payment, "label");
    p.online = p.payment.has("online");
    if (method.equals("bankpayment") || method.equals("onlinepay")) {
      if (!contains(valuesOf(array(store.data, "cards")), r.q("cardvalue"))) {
        throw refuse(400, "Please choose a card.");
      }
      p.paymentLabel += " (" + r.q("cardvalue") + ")";
    } else if (method.equals("emibanksinterest")) {
      p.interest = store.emiInterest(p.totals.grandTotal, r.q("bankvalue"), r.q("emivalue"));
      if (p.interest < 0) {
        throw refuse(400, "Please choose an EMI plan.");
      }
      p.online = r.q("emipaymentmode").equalsIgnoreCase("online");
      p.paymentLabel += " (" + r.q("bankvalue") + ", " + r.q("emivalue") + " months, " + r.q("emipaymentmode") + ")";
    }
    due += p.interest;
    if (credit) {
      double perPoint = store.pointValue(1);
      p.pointsUsed = (int) Math.min(points, Math.ceil(due / perPoint));
      p.credit = Math.min(due, p.pointsUsed * perPoint);
    }
    p.grandTotal = Store.round(due - p.credit);
    p.online &= p.grandTotal > 0;
    return p;
  }

  private static JsonArray valuesOf(JsonArray list) {
    JsonArray values = new JsonArray();
    for (JsonElement e : list) {
      values.add(text(e.getAsJsonObject(), "value"));
    }
    return values;
  }

  /** Turns the cart into an order; online payments wait for the gateway ("pending_payment"). */
  private Object submit(Req r) {
    Plan p = plan(r);
    User user = p.user;
    Order o = new Order();
    o.id = store.nextOrderId++;
    o.incrementId = String.valueOf(100000000 + o.id);
    o.userId = user.id;
    o.createdAt = Store.now();
    o.online = p.online;
    o.status = p.online ? "pending_payment" : "pending";
    o.shippingTitle = text(p.shipping, "title");
    o.paymentMethod = text(p.payment, "value");
    o.paymentLabel = p.paymentLabel;
    o.coupon = user.coupon.isEmpty() ? null : user.coupon;
    o.ship = copy(p.ship);
    o.bill = copy(p.bill);
    o.lines = new ArrayList<>(user.cart);
    o.items = new ArrayList<>();
    for (Line line : o.lines) {
      double unit = store.unitPrice(line);
      JsonObject product = store.product(line.productId);
      o.items.add(obj("name", text(product, "name"), "sku", text(product, "sku"), "price", decimal(unit),
          "qty_ordered", String.valueOf(line.qty), "row_total_incl_tax", decimal(unit * line.qty)));
      store.changeStock(line, -line.qty);
    }
    o.subtotal = p.totals.subtotal;
    o.discount = p.totals.discount;
    o.shipping = p.shippingAmount;
    o.interest = p.interest;
    o.credit = p.credit;
    o.grandTotal = p.grandTotal;
    o.pointsUsed = p.pointsUsed;
    if (o.pointsUsed > 0) {
      user.ledger.add(new Object[]{o.createdAt, "Used on order #" + o.incrementId, -o.pointsUsed});
    }
    if (!o.online) {
      earnPoints(o, user);
    }
    store.orders.put(o.id, o);
    user.lastShippingId = p.ship.id;
    user.lastBillingId = p.bill.id;
    user.cart.clear();
    user.coupon = "";
    return ok(obj("orderId", o.incrementId));
  }

  private void earnPoints(Order o, User user) {
    o.pointsEarned = store.pointsEarned(o.grandTotal);
    if (o.pointsEarned > 0) {
      user.ledger.add(new Object[]{Store.now(), "Earned on order #" + o.incrementId, o.pointsEarned});
    }
  }

  private static Address copy(Address a) {
    Address c = new Address();
    c.id = a.id;
    c.userId = a.userId;
    c.regionId = a.regionId;
    c.firstName = a.firstName;
    c.lastName = a.lastName;
    c.telephone = a.telephone;
    c.street = a.street;
    c.city = a.city;
    c.countryId = a.countryId;
    return c;
  }

  // ---- orders ----

  private Object orderList(Req r) {
    User user = store.requireUser(r.arg(0));
    List<JsonObject> list = new ArrayList<>();
    for (Order o : store.orders.values()) {
      if (o.userId == user.id) {
        list.add(obj("entityId", String.valueOf(o.id), "incrementId", o.incrementId, "name", o.ship.firstName + " " + o.ship.lastName,
            "grandTotal", decimal(o.grandTotal), "createdAt", o.createdAt, "status", o.status));
      }
    }
    Collections.reverse(list);
    return ok(list);
  }

  private JsonObject orderAddress(Address a) {
    return obj("fullName", a.firstName + " " + a.lastName, "contact", a.telephone, "street", a.street,
        "city", a.city, "region", text(region(String.valueOf(a.regionId)), "label"));
  }

  private Object orderDetail(Req r) {
    Order o = store.orders.get(Store.toInt(r.arg(0)));
    if (o == null) {
      return fail(404, "Order not found.");
    }
    return ok(obj("incrementId", o.incrementId, "status", o.status, "createdAt", o.createdAt,
        "shippingAddress", orderAddress(o.ship), "billingAddress", orderAddress(o.bill),
        "shippingMethod", o.shippingTitle, "paymentMethod", o.paymentLabel, "subtotal", decimal(o.subtotal),
        "shippingAmount", decimal(o.shipping), "discountAmount", o.discount, "couponName", o.coupon,
        "emiInterest", decimal(o.interest), "customerCreditAmount", decimal(o.credit),
        "grandTotal", decimal(o.grandTotal), "orderItems", o.items));
  }

  /** An order by its number (incrementId) or its entity id. */
  private Order order(String id) {
    for (Order o : store.orders.values()) {
      if (o.incrementId.equals(id.trim()) || String.valueOf(o.id).equals(id.trim())) {
        return o;
      }
    }
    return null;
  }

  /** Payment taken: the order goes on and its club points are earned. */
  private void paid(Order o) {
    o.status = "processing";
    earnPoints(o, store.users.get(o.userId));
  }

  /** Payment not taken: the order is cancelled, its stock and club points given back. */
  private void cancel(Order o) {
    o.status = "canceled";
    for (Line line : o.lines) {
      store.changeStock(line, line.qty);
    }
    if (o.pointsUsed > 0) {
      store.users.get(o.userId).ledger.add(new Object[]{Store.now(), "Returned from cancelled order #" + o.incrementId, o.pointsUsed});
    }
  }

  // ---- City Bank: redirect, a payment page, and its outcome pages ----

  private Object cityBankRedirect(Req r) {
    Order o = order(r.q("order_id"));
    if (o == null) {
      return fail(404, "Order not found.");
    }
    if (!o.status.equals("pending_payment")) {
      return fail(400, "Order #" + o.incrementId + " is not waiting for payment.");
    }
    return ok(obj("redirectUrl", r.base + "restapis/Citybank/pay/" + o.incrementId));
  }

  /** The stand-in gateway's page: its pay button approves only when a test has allowed it. */
  private Object cityBankPage(Req r) {
    Order o = order(r.arg(0));
    if (o == null || !o.status.equals("pending_payment")) {
      return html("Payment", "<p>There is nothing to pay for this order.</p>");
    }
    String outcome = store.paymentApproves ? "approve" : "decline";
    return html("City Bank payment (stand-in)", "<p>Order #" + o.incrementId + ": Tk " + Store.money(o.grandTotal) + "</p>"
        + form(r, outcome, o, "Pay") + form(r, "cancel", o, "Cancel")
        + (store.paymentApproves ? "" : "<p>This stand-in gateway takes no payments.</p>"));
  }

  private static String form(Req r, String outcome, Order o, String button) {
    return "<form method=\"post\" action=\"" + r.base + "restapis/Citybank/" + outcome + "/\"><input type=\"hidden\" name=\"order_id\" value=\""
        + esc(o.incrementId) + "\"><button type=\"submit\">" + button + "</button></form>";
  }

  private Object cityBankApprove(Req r) {
    Order o = order(r.q("order_id"));
    if (!store.paymentApproves || o == null || !o.status.equals("pending_payment")) {
      return redirect(r.base + "restapis/Citybank/decline/");
    }
    paid(o);
    return html("Payment approved", "<p>Order #" + o.incrementId + " is paid.</p>");
  }

  private Object cityBankEnd(Req r, String title) {
    Order o = order(r.q("order_id"));
    if (o != null && o.status.equals("pending_payment")) {
      cancel(o);
    }
    return html(title, "<p>" + (o == null ? "No payment was taken." : "Order #" + o.incrementId + " was cancelled; no payment was taken.") + "</p>");
  }

  // ---- bKash: create and execute, as the checkout page's script calls them ----

  private String param(Req r, String... names) {
    for (String name : names) {
      String value = r.q(name).isEmpty() ? r.b(name) : r.q(name);
      if (!value.isEmpty()) {
        return value;
      }
    }
    return "";
  }

  private static JsonObject bkashError(String code, String message) {
    return obj("errorCode", code, "errorMessage", message, "transactionStatus", "Failed");
  }

  private Object bkashCreate(Req r) {
    Order o = order(param(r, "orderId", "merchantInvoiceNumber"));
    if (o == null || !o.status.equals("pending_payment")) {
      return bkashError("2006", "This order is not waiting for payment.");
    }
    if (Math.abs(Store.toDouble(param(r, "amount")) - o.grandTotal) > 0.005) {
      return bkashError("2007", "The amount does not match the order.");
    }
    String paymentId = UUID.randomUUID().toString().replace("-", "").substring(0, 20).toUpperCase();
    store.bkashPayments.put(paymentId, o.id);
    return obj("paymentID", paymentId, "createTime", Store.now(), "amount", decimal(o.grandTotal), "currency", "BDT",
        "intent", param(r, "intent").isEmpty() ? "sale" : param(r, "intent"), "merchantInvoiceNumber", o.incrementId,
        "transactionStatus", "Initiated");
  }

  private Object bkashExecute(Req r) {
    String paymentId = param(r, "paymentID", "paymentId");
    Integer orderId = store.bkashPayments.remove(paymentId);
    Order o = orderId == null ? null : store.orders.get(orderId);
    if (o == null || !o.status.equals("pending_payment")) {
      return bkashError("2056", "Unknown or finished payment.");
    }
    if (!store.paymentApproves) {
      cancel(o);
      return bkashError("2062", "The payment was declined.");
    }
    paid(o);
    return obj("paymentID", paymentId, "trxID", "TRX" + o.incrementId, "transactionStatus", "Completed",
        "amount", decimal(o.grandTotal), "currency", "BDT", "merchantInvoiceNumber", o.incrementId);
  }
}

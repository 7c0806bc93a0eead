package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.Req;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.refuse;
import static shopserver.Store.Line;
import static shopserver.Store.User;
import static shopserver.Store.array;
import static shopserver.Store.number;
import static shopserver.Store.text;

/** Wishlists and carts: add (one or a guest cart in bulk), quantity, remove, coupon, stock check. */
final class CartApi {

  private final Store store;

  CartApi(Store store) {
    this.store = store;
  }

  void register(ShopServer server) {
    server.on("GET", "restapis/wishlist/getwishlistids/*", r -> wishlistIds(store.requireUser(r.arg(0))));
    server.on("GET", "restapis/wishlist/userwishlist/*", this::wishlistProducts);
    server.on("POST", "restapis/wishlist/additem", r -> changeWishlist(r, true));
    server.on("POST", "restapis/wishlist/removewishList", r -> changeWishlist(r, false));
    server.on("GET", "restapis/wishlist/clearwishlist/*", r -> {
      User user = store.requireUser(r.arg(0));
      user.wishlist.clear();
      return wishlistIds(user);
    });
    server.on("GET", "restapis/cart/cartitems/*", r -> store.cartReply(store.requireUser(r.arg(0)), r.base));
    server.on("GET", "restapis/cart/add/*", this::add);
    server.on("POST", "restapis/cart/bulkadd/*", this::bulkAdd);
    server.on("GET", "restapis/cart/update/*", this::update);
    server.on("GET", "restapis/cart/remove/*/*", this::remove);
    server.on("GET", "restapis/cart/applyCoupon/*", this::applyCoupon);
    server.on("GET", "restapis/cart/checkquantity/*", this::checkQuantity);
  }

  private JsonObject wishlistIds(User user) {
    return ok(new ArrayList<>(user.wishlist));
  }

  private Object wishlistProducts(Req r) {
    JsonArray cards = new JsonArray();
    for (String id : store.requireUser(r.arg(0)).wishlist) {
      cards.add(store.card(store.product(id), r.base));
    }
    return ok(cards);
  }

  private Object changeWishlist(Req r, boolean add) {
    User user = store.requireUser(r.b("customerId", "customer_id", "userId"));
    String productId = r.b("productId", "product_id");
    if (add) {
      user.wishlist.add(Store.text(store.requireProduct(productId), "id"));
    } else {
      user.wishlist.remove(productId);
    }
    return wishlistIds(user);
  }

  /** One unit of a product; options is JSON text here: {"optionId":valueId or [valueIds]}. */
  private Object add(Req r) {
    User user = store.requireUser(r.arg(0));
    String options = r.q("options");
    addLine(user, r.q("item_id"), r.q("attr"), new JsonParser().parse(options.isEmpty() ? "{}" : options).getAsJsonObject());
    JsonArray lines = new JsonArray();
    for (Line line : user.cart) {
      lines.add(store.lineJson(line, r.base));
    }
    return ok(lines);
  }

  /** A guest cart after log-in: all of it is added, or nothing. */
  private Object bulkAdd(Req r) {
    User user = store.requireUser(r.arg(0));
    List<Line> before = new ArrayList<>();
    for (Line line : user.cart) {
      before.add(copy(line));
    }
    List<String> errors = new ArrayList<>();
    for (JsonElement e : array(r.body, "cart_items")) {
      JsonObject item = e.getAsJsonObject();
      JsonElement options = item.get("options");
      try {
        addLine(user, text(item, "item_id"), text(item, "attr"),
            options != null && options.isJsonObject() ? options.getAsJsonObject() : new JsonObject());
      } catch (ShopServer.Refused refused) {
        errors.add(refused.getMessage());
      }
    }
    if (!errors.isEmpty()) {
      user.cart.clear();
      user.cart.addAll(before);
      return fail(400, errors.toArray(new String[0]));
    }
    return ok(obj("cartQty", user.cart.size()));
  }

  private static Line copy(Line line) {
    Line copy = new Line();
    copy.id = line.id;
    copy.productId = line.productId;
    copy.attrs = line.attrs;
    copy.options = line.options;
    copy.qty = line.qty;
    return copy;
  }

  /** Checks the choice against the product's attributes, options and stock, then adds or merges it. */
  private void addLine(User user, String productId, String attr, JsonObject chosenOptions) {
    JsonObject product = store.requireProduct(productId);
    String name = text(product, "name");
    if (number(product, "comingSoon") > 0) {
      throw refuse(400, name + " is coming soon and can't be ordered yet.");
    }
    Line line = new Line();
    line.productId = text(product, "id");
    Map<String, String> picked = new HashMap<>();
    for (String part : attr.split(",")) {
      String[] pair = part.split("\\|");
      if (pair.length == 2) {
        picked.put(pair[0].trim(), pair[1].trim());
      }
    }
    for (JsonElement a : array(product, "attributes")) {
      JsonObject attribute = a.getAsJsonObject();
      String value = picked.get(text(attribute, "id"));
      if (Store.attributeValue(attribute, value) == null) {
        throw refuse(400, "Please select " + text(attribute, "label") + ".");
      }
      line.attrs.put(text(attribute, "id"), value);
    }
    int known = 0;
    for (JsonElement o : array(product, "options")) {
      JsonObject option = o.getAsJsonObject();
      JsonElement chosen = chosenOptions.get(text(option, "id"));
      if (chosen == null) {
        if (number(option, "required") > 0) {
          throw refuse(400, "Please select " + text(option, "title") + ".");
        }
        continue;
      }
      known++;
      List<Integer> ids = new ArrayList<>();
      for (JsonElement v : chosen.isJsonArray() ? chosen.getAsJsonArray() : single(chosen)) {
        ids.add(v.getAsInt());
      }
      List<Integer> allowed = new ArrayList<>();
      for (JsonElement v : array(option, "values")) {
        allowed.add((int) number(v.getAsJsonObject(), "id"));
      }
      if (ids.isEmpty() || !allowed.containsAll(ids) || (text(option, "type").equals("radio") && ids.size() > 1)) {
        throw refuse(400, "Please choose a valid " + text(option, "title") + ".");
      }
      line.options.put(text(option, "id"), ids);
    }
    if (known != chosenOptions.size()) {
      throw refuse(400, "This option is not offered for " + name + ".");
    }
    int stock = store.stock(product, line.attrs);
    if (Store.inCart(user, line.productId, line.attrs) + 1 > stock) {
      throw refuse(400, stock > 0 ? "Only " + stock + " of " + name + " are in stock."
          : name + (line.attrs.isEmpty() ? " is out of stock." : " is out of stock in this choice."));
    }
    for (Line existing : user.cart) {
      if (existing.sameChoice(line)) {
        existing.qty++;
        return;
      }
    }
    line.id = store.nextLineId++;
    user.cart.add(line);
  }

  private static JsonArray single(JsonElement e) {
    JsonArray a = new JsonArray();
    a.add(e);
    return a;
  }

  private Line line(User user, String lineId) {
    for (Line line : user.cart) {
      if (String.valueOf(line.id).equals(lineId)) {
        return line;
      }
    }
    throw refuse(404, "This item is no longer in your cart.");
  }

  /** Quantity 0 or less removes the line. */
  private Object update(Req r) {
    User user = store.requireUser(r.arg(0));
    Line line = line(user, r.q("item_id"));
    int qty = Store.toInt(r.q("qty"));
    if (qty <= 0) {
      user.cart.remove(line);
    } else {
      JsonObject product = store.product(line.productId);
      int stock = store.stock(product, line.attrs);
      if (Store.inCart(user, line.productId, line.attrs) - line.qty + qty > stock) {
        return fail(400, "Only " + Math.max(0, stock) + " of " + text(product, "name") + " are in stock.");
      }
      line.qty = qty;
    }
    return store.cartReply(user, r.base);
  }

  private Object remove(Req r) {
    User user = store.requireUser(r.arg(1));
    user.cart.remove(line(user, r.arg(0)));
    return store.cartReply(user, r.base);
  }

  private Object applyCoupon(Req r) {
    User user = store.requireUser(r.arg(0));
    String code = r.q("coupon");
    JsonObject coupon = store.coupon(code);
    if (code.isEmpty()) {
      return fail(400, "Please enter a coupon code.");
    }
    if (coupon == null) {
      return fail(404, "The coupon code \"" + code + "\" is not valid.");
    }
    if (user.cart.isEmpty()) {
      return fail(400, "Your cart is empty.");
    }
    Store.Totals totals = store.totals(user);
    if (totals.subtotal < number(coupon, "minSubtotal")) {
      return fail(400, "The coupon code \"" + code + "\" needs a subtotal of at least Tk " + Store.money(number(coupon, "minSubtotal")) + ".");
    }
    user.coupon = text(coupon, "code");
    totals = store.totals(user);
    return ok(obj("grand_total", totals.grandTotal, "subtotal", totals.subtotal, "discount", totals.discount,
        "coupon", user.coupon, "rule_names", totals.rule));
  }

  private Object checkQuantity(Req r) {
    User user = store.requireUser(r.arg(0));
    if (user.cart.isEmpty()) {
      return fail(400, "Your cart is empty.");
    }
    String problem = store.stockProblem(user);
    return problem != null ? fail(400, problem) : ok(obj("msg", "All items are in stock."));
  }
}

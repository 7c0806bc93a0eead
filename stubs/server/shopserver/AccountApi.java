package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static shopserver.ShopServer.Req;
import static shopserver.ShopServer.esc;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.refuse;
import static shopserver.Store.MOBILE_PATTERN;
import static shopserver.Store.User;

/** Registration, log-in, password reset, profile, log-out, device tokens, app version, club points. */
final class AccountApi {

  private static final long OTP_LIFETIME_MS = 10 * 60 * 1000;

  private final Store store;

  AccountApi(Store store) {
    this.store = store;
  }

  void register(ShopServer server) {
    server.on("POST", "restapis/register", this::registerUser);
    server.on("POST", "restapis/login", this::login);
    server.on("GET", "restapis/login/sociallogin", this::socialLogin);
    server.on("GET", "restapis/login/checkmobile", this::sendOtp);
    server.on("GET", "restapis/login/Otpverification", this::verifyOtp);
    server.on("GET", "restapis/login/forgotpassword", this::forgotPassword);
    server.on("POST", "restapis/login/reset", this::resetPassword);
    server.on("POST", "restapis/login/updateprofile", this::updateProfile);
    server.on("POST", "restapis/login/logout", this::logout);
    server.on("POST", "restapis/notification/updatetoken", this::updateDeviceToken);
    server.on("POST", "restapis/index/getVersionCode", this::versionCode);
    server.on("POST", "restapis/login/userdashboard", this::dashboard);
    server.on("POST", "restapis/login/userClubpointHistory", this::clubPointHistory);
  }

  private Object registerUser(Req r) {
    String firstName = r.b("firstName", "firstname", "first_name");
    String lastName = r.b("lastName", "lastname", "last_name");
    String email = r.b("email");
    String mobile = r.b("mobile", "telephone");
    String password = r.b("password");
    checkProfile(null, firstName, lastName, email, mobile);
    if (password.length() < 6) {
      return fail(400, "Password must be at least 6 characters.");
    }
    return ok(store.session(store.newUser(firstName, lastName, email, mobile, password)));
  }

  /** Refuses an empty or malformed field, or an e-mail or mobile that another user has. */
  private void checkProfile(User self, String firstName, String lastName, String email, String mobile) {
    if (firstName.isEmpty()) {
      throw refuse(400, "First name is required.");
    }
    if (lastName.isEmpty()) {
      throw refuse(400, "Last name is required.");
    }
    if (!email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
      throw refuse(400, "Please enter a valid e-mail address.");
    }
    if (!mobile.matches(MOBILE_PATTERN)) {
      throw refuse(400, "Please enter a valid mobile number.");
    }
    User other = store.userBy("email", email);
    if (other != null && other != self) {
      throw refuse(409, "An account with this e-mail address already exists.");
    }
    other = store.userBy("mobile", mobile);
    if (other != null && other != self) {
      throw refuse(409, "An account with this mobile number already exists.");
    }
  }

  /** The identifier is an e-mail address or a mobile number. */
  private Object login(Req r) {
    String login = r.b("username", "email", "mobile", "login");
    String password = r.b("password");
    if (login.isEmpty() || password.isEmpty()) {
      return fail(400, "Please enter your e-mail or mobile number and your password.");
    }
    User user = store.userBy(login.contains("@") ? "email" : "mobile", login);
    if (user == null || user.password == null || !user.password.equals(password)) {
      return fail(401, "Invalid login or password.");
    }
    return ok(store.session(user));
  }

  /** Facebook and Google send the same call: the user is found, or created, by e-mail. */
  private Object socialLogin(Req r) {
    JsonObject profile = new JsonParser().parse(r.q("data")).getAsJsonObject();
    String email = Store.text(profile, "email").trim();
    if (email.isEmpty() || email.equals("null")) {
      return fail(400, "Your social account did not share an e-mail address.");
    }
    User user = store.userBy("email", email);
    if (user == null) {
      String first = Store.text(profile, "given_name").trim();
      user = store.newUser(first.isEmpty() ? "Customer" : first, Store.text(profile, "family_name").trim(), email, "", null);
    }
    return ok(store.session(user));
  }

  private Object sendOtp(Req r) {
    User user = store.userBy("mobile", r.q("mobile"));
    if (user == null) {
      return fail(404, "No account is registered with this mobile number.");
    }
    Store.Otp otp = new Store.Otp();
    otp.code = String.format("%06d", store.random.nextInt(1000000));
    otp.userId = user.id;
    otp.expires = System.currentTimeMillis() + OTP_LIFETIME_MS;
    store.otps.put(user.mobile, otp);
    // Within this method the only delivery of the code is this console line, though the reply
    // tells the user it was sent to the phone.
    System.out.println("[shop-server] OTP for " + user.mobile + ": " + otp.code);
    return ok(obj("status", 1, "msg", "A one-time password has been sent to " + user.mobile + "."));
  }

  private Object verifyOtp(Req r) {
    Store.Otp otp = store.otps.get(r.q("mobile"));
    if (otp == null || !otp.code.equals(r.q("onetimepassword")) || otp.expires < System.currentTimeMillis()) {
      return fail(400, "The one-time password is wrong or has expired.");
    }
    otp.verified = true;
    return ok(obj("userId", String.valueOf(otp.userId)));
  }

  /** Here errors is an object, as ForgotPasswordResponse reads it. */
  private Object forgotPassword(Req r) {
    User user = store.userBy("email", r.q("email"));
    if (user == null) {
      return obj("response_code", 404, "errors", obj("errorMessage", "No account is registered with this e-mail address."), "data", null);
    }
    // Here the address is only added to passwordResetMails, though the reply says that
    // instructions were sent.
    store.passwordResetMails.add(user.email);
    return obj("response_code", 200, "errors", new JsonObject(),
        "data", obj("msg", "Password reset instructions have been sent to " + user.email + "."));
  }

  /** Allowed only after the user's OTP was verified; the OTP is then used up. */
  private Object resetPassword(Req r) {
    int userId = Store.toInt(r.b("userId", "user_id"));
    String password = r.b("newPass", "newPassword", "password");
    Store.Otp verified = null;
    for (Store.Otp otp : store.otps.values()) {
      if (otp.userId == userId && otp.verified && otp.expires >= System.currentTimeMillis()) {
        verified = otp;
      }
    }
    if (verified == null) {
      return fail(403, "Please verify the one-time password first.");
    }
    if (password.length() < 6) {
      return fail(400, "Password must be at least 6 characters.");
    }
    store.users.get(userId).password = password;
    store.otps.values().remove(verified);
    return ok(obj("msg", "Your password has been changed. Please log in."));
  }

  private User sessionUser(Req r) {
    Integer owner = store.tokens.get(r.b("userToken", "token"));
    if (owner == null || owner != Store.toInt(r.b("userId", "user_id"))) {
      throw refuse(401, "Your session has expired. Please log in again.");
    }
    return store.users.get(owner);
  }

  /** Empty password fields mean the password stays. */
  private Object updateProfile(Req r) {
    User user = sessionUser(r);
    String firstName = r.b("firstName");
    String lastName = r.b("lastName");
    String email = r.b("email");
    String mobile = r.b("mobile");
    String newPassword = r.b("newPassword");
    checkProfile(user, firstName, lastName, email, mobile);
    if (!newPassword.isEmpty()) {
      if (user.password != null && !user.password.equals(r.b("oldPassword"))) {
        return fail(400, "The current password is wrong.");
      }
      if (newPassword.length() < 6) {
        return fail(400, "Password must be at least 6 characters.");
      }
      user.password = newPassword;
    }
    user.firstName = firstName;
    user.lastName = lastName;
    user.email = email;
    user.mobile = mobile;
    return ok(obj("firstName", user.firstName, "lastName", user.lastName, "email", user.email, "mobile", user.mobile));
  }

  private Object logout(Req r) {
    User user = sessionUser(r);
    store.tokens.remove(r.b("userToken", "token"));
    String[] device = store.devices.get(r.b("deviceId"));
    if (device != null && device[0].equals(String.valueOf(user.id))) {
      device[0] = "";
    }
    return ok(obj("msg", "You have been logged out."));
  }

  /** Binds a device's push token to a user, or to nobody ("") when logged out. */
  private Object updateDeviceToken(Req r) {
    String deviceId = r.b("deviceId");
    String userId = r.b("userId");
    if (deviceId.isEmpty() || r.b("deviceToken").isEmpty()) {
      return fail(400, "Device id and token are required.");
    }
    if (!userId.isEmpty() && store.user(userId) == null) {
      return fail(404, "Unknown user.");
    }
    store.devices.put(deviceId, new String[]{userId, r.b("deviceToken"), r.b("deviceType")});
    return ok(obj("msg", "Device token saved."));
  }

  private Object versionCode(Req r) {
    String device = r.b("device");
    JsonObject versions = store.data.getAsJsonObject("appVersion");
    if (!versions.has(device)) {
      return fail(404, "Unknown device type.");
    }
    return ok(obj("versionCode", versions.get(device).getAsString()));
  }

  private Object dashboard(Req r) {
    User user = store.requireUser(r.b("userId"));
    int lifetime = user.lifetimePoints();
    String tier = "Default";
    String next = "";
    int nextMin = 0;
    for (JsonElement t : store.data.getAsJsonObject("club").getAsJsonArray("tiers")) {
      JsonObject level = t.getAsJsonObject();
      if (lifetime >= level.get("min").getAsInt()) {
        tier = level.get("name").getAsString();
      } else if (next.isEmpty()) {
        next = level.get("name").getAsString();
        nextMin = level.get("min").getAsInt();
      }
    }
    return obj("response_code", 200, "errors", new JsonArray(), "data", obj("customerId", String.valueOf(user.id),
        "lifeTimePoints", lifetime, "currentClubPoints", user.points(), "clubPointAmount", (int) store.pointValue(user.points()),
        "leftForUpdate", next.isEmpty() ? "" : (nextMin - lifetime) + " points to " + next, "memberShipType", tier));
  }

  /** An HTML page built from the user's points ledger. */
  private Object clubPointHistory(Req r) {
    User user = store.requireUser(r.b("userId"));
    StringBuilder html = new StringBuilder("<h3>Club points: ").append(user.points()).append("</h3><p>Worth Tk ")
        .append(Store.money(store.pointValue(user.points()))).append("</p><table><tr><th>Date</th><th>Details</th><th>Points</th></tr>");
    for (int i = user.ledger.size() - 1; i >= 0; i--) {
      Object[] entry = user.ledger.get(i);
      html.append("<tr><td>").append(entry[0]).append("</td><td>").append(esc((String) entry[1])).append("</td><td>")
          .append(entry[2]).append("</td></tr>");
    }
    return ok(html.append("</table>").toString());
  }
}

/*
 * Static helpers over the prefsdroid Preference store. Typed getters return fixed defaults when a
 * key is absent, and setters write strings, booleans and longs. The two response overloads store
 * Gson JSON, and the key constants below name the stored entries. A recently viewed product list
 * is kept as a stored array that AddRecentViewProduct reads, reorders and writes back whole.
 */
package com.bradevex.app.service;

import com.binjar.prefsdroid.Preference;
import com.google.gson.Gson;
import com.bradevex.app.constant.StaticData.Product;
import com.bradevex.app.model.ProductModel.response.CategoryResponse;
import com.bradevex.app.model.ProductModel.response.HomePageResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PreferenceService {

  public static String SHARED_PREF_KEY = "PREFER_KEY";
  public static String HOME_RESPONSE = "home_response";
  public static String CATEGORY_RESPONSE = "category_response";
  public static String HOME_CACHE_TIMESTAMP = "home_cache_timestamp";
  public static String CATEGORY_CACHE_TIMESTAMP = "category_cache_timestamp";
  public static String EMAIL_KEY = "EMAIL_ID";
  public static String TOKEN_KEY = "token";
  public static String USER_INFO = "USER_INFO";
  public static String USER_COUPON_CODE = "USER_COUPON_CODE";
  public static String IS_ACCEPT_PRIVACY_POLICY = "is_accept_privacy_policy";
  public static String IS_NETWORK_ERROR_DIALOG_SHOW = "network_error_dialog";
  public static String RECENT_VIEW_PRODUCTS = "recent_view_products";

  /**
   * A missing key gives the empty string, never null.
   */
  public static String GetPreferenceValue(String key) {
    return Preference.getString(key, "");
  }

  /**
   * Reads a long, not an int, and gives -1 when the key is absent.
   */
  public static long GetPreferenceIntValue(String key) {
    return Preference.getLong(key, -1);
  }

  /**
   * Gives false when the key is absent.
   */
  public static boolean GetPreferenceBooleanValue(String key) {
    return Preference.getBoolean(key, false);
  }

  public static void SetPreferenceValue(String key, String value) {
    Preference.putString(key, value);
  }

  public static void SetPreferenceValue(String key, boolean value) {
    Preference.putBoolean(key, value);
  }

  /**
   * Serialized to a JSON string with Gson, using the declared class, and stored as a plain string
   * preference.
   */
  public static void SetPreferenceValue(String key, HomePageResponse value) {
    Preference.putString(
        key, new Gson().toJson(value, HomePageResponse.class));
  }

  public static void SetPreferenceValue(String key, CategoryResponse value) {
    Preference.putString(
        key, new Gson().toJson(value, CategoryResponse.class));
  }

  public static void SetPreferenceValue(String key, long value) {
    Preference.putLong(key, value);
  }

  /**
   * Products whose page was shown, newest first; empty before any.
   */
  public static List<Product> GetRecentViewProducts() {
    Product[] products = Preference.getObject(RECENT_VIEW_PRODUCTS, Product[].class);
    // Copied into an ArrayList because Arrays.asList is fixed-size, and AddRecentViewProduct
    // removes from and inserts into the returned list.
    return products == null ? new ArrayList<Product>() : new ArrayList<>(Arrays.asList(products));
  }

  /**
   * Puts the product first and drops its earlier place, so each product is listed once.
   */
  public static void AddRecentViewProduct(Product product) {
    // Example: with [B, A, C] stored and A added, A is removed to give [B, C], then inserted at
    // the front, so [A, B, C] is stored.
    List<Product> products = GetRecentViewProducts();
    for (Iterator<Product> iterator = products.iterator(); iterator.hasNext(); ) {
      if (iterator.next().getId() == product.getId()) {
        // Removing through the iterator lets the loop continue without a
        // ConcurrentModificationException, and every entry with a matching id is dropped.
        iterator.remove();
      }
    }
    products.add(0, product);
    // The whole list is written back, replacing the stored array.
    Preference.putObject(RECENT_VIEW_PRODUCTS, products);
  }
}

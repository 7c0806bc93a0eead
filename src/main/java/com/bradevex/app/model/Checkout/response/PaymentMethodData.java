/*
 * Gson payload with two lists, under the keys radio and checkbox, of PaymentMethodList and
 * PaymentMethodListWithChecked items, plus numeric points, amount and preOrder values.
 */
package com.bradevex.app.model.Checkout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodData {

  @SerializedName("radio")
  private List<PaymentMethodList> radio = null;

  @SerializedName("checkbox")
  private List<PaymentMethodListWithChecked> checkbox = null;

  /**
   * Both doubles default to 0.0 when their keys are absent.
   */
  @SerializedName("points")
  private double points;

  @SerializedName("amount")
  private double amount;

  /**
   * Starts at 0, and only Gson can change it because there is a getter but no setter; a missing
   * key keeps it at 0.
   */
  @SerializedName("preOrder")
  private int preOrder = 0;

  public List<PaymentMethodList> getRadio() {
    return radio;
  }

  public void setRadio(List<PaymentMethodList> radio) {
    this.radio = radio;
  }

  public List<PaymentMethodListWithChecked> getCheckbox() {
    return checkbox;
  }

  public void setCheckbox(List<PaymentMethodListWithChecked> checkbox) {
    this.checkbox = checkbox;
  }

  public double getPoints() {
    return points;
  }

  public void setPoints(double points) {
    this.points = points;
  }

  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public int getPreOrder() {
    return preOrder;
  }

}

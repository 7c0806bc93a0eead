package com.bradevex.app.model;

/**
 * The customer held by UserData. No code reads its members.
 */
public class UserAuthentication {

}

package com.dalbenex.cloudleader.appconst;

/**
 * How RetrofitHelper sends a request. Every call of the app is a form POST.
 */
public enum MethodType {
    POST
}

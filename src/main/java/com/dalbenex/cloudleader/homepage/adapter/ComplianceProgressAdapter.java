package com.dalbenex.cloudleader.homepage.adapter;

/**
 * Has no fields or methods and extends no adapter class.
 */
public class ComplianceProgressAdapter {
}

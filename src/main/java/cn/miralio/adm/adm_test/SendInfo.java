/*
 * Declares an empty public class with no fields or methods of its own.
 */
package cn.miralio.adm.adm_test;

public class SendInfo {}

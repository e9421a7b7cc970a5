package com.brarerix.mobile.module.mobilepayments.services;

import oneapp.mobilepayments.services.AbstractHceApduService;

/**
 * Host card emulation APDU service; all behaviour comes from {@link AbstractHceApduService}.
 */
public class HceApduService extends AbstractHceApduService {

}

package com.bralevex.sdk.model;

import com.bralevex.sdk.common.CustomerInfo;

/**
 * A company the user can bind to (GetBussnessDataByAPPID): id is its MOB_YEL_PAGE_ID. It holds what
 * a customer holds, an id and a name.
 */
public class CompanyInfo extends CustomerInfo {
}

/*
 * Adds nothing to ExternalActivity; ReactApiCloudModule starts this class to show pages.
 */
package com.thirdpart;

import com.uzmap.pkg.openapi.ExternalActivity;

public class ApiCloudActivity extends ExternalActivity {
}

package com.eltevio.dgc.entity.content;

import com.eltevio.dgc.entity.api.ResultApi;

/**
 * A channel's post template.
 */
public class TemplateContentResult extends ResultApi {
}

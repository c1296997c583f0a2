package com.eltevio.dgc.entity.api;

/**
 * Reply to sharing a post, with the points it earned.
 */
public class LevelPointsResultApi extends ResultApi {
}

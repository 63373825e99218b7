/*
 * Response holding a reward id, whose field is annotated with "reward_id", and a message string;
 * both are exposed through getters only.
 */
package com.quavaren.wtop.data;

import xa.c_2;

public class CheckRewardResponse {

    @c_2("reward_id")
    private int rewardId;

    private String message;

    public String getMessage() {
        return message;
    }

    public int getRewardId() {
        return rewardId;
    }
}

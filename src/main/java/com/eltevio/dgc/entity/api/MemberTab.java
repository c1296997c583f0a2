package com.eltevio.dgc.entity.api;

/**
 * A page of the communities of an app kind and their users.
 */
public class MemberTab extends ResultApi {

    /**
     * A user in the list.
     */
    public static class UserListBean {

        /**
         * A channel label of the user; k_status picks its icon.
         */
        public static class ChannelLabel {

            /**
             * k_status picks the label icon, and it is 0 when the reply leaves it out, as with any
             * int field.
             */
            private int k_status;

            public int getK_status() {
                return k_status;
            }

            public void setK_status(int k_status) {
                this.k_status = k_status;
            }
        }
    }
}

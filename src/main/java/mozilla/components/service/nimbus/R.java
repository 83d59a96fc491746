package mozilla.components.service.nimbus;

public final class R {

    public static final class id {
        public static final int nimbus_branch_description = 2131297217;
        public static final int nimbus_branch_name = 2131297218;
        public static final int nimbus_experiment_branches_list = 2131297219;
        public static final int nimbus_experiment_description = 2131297220;
        public static final int nimbus_experiment_details_container = 2131297221;
        public static final int nimbus_experiment_item = 2131297223;
        public static final int nimbus_experiment_name = 2131297224;
        public static final int nimbus_experiments_empty_message = 2131297225;
        public static final int nimbus_experiments_list = 2131297226;
        public static final int selected_icon = 2131297441;

        private id() {
        }
    }

    public static final class layout {
        public static final int mozac_service_nimbus_branch_item = 2131493130;
        public static final int mozac_service_nimbus_experiment_details = 2131493131;
        public static final int mozac_service_nimbus_experiment_item = 2131493132;
        public static final int mozac_service_nimbus_experiments = 2131493133;

        private layout() {
        }
    }

    public static final class string {
        public static final int mozac_service_nimbus_no_experiments = 2131886955;

        private string() {
        }
    }

    private R() {
    }
}

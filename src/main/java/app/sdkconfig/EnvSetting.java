/*
 * Declares configuration setting keys, each pairing an environment variable name with a system
 * property name and a null default. All eight instances are built once in the static initializer
 * when the class loads and are then shared as constants. Callers reach them only through these
 * fields, since nothing here looks the values up.
 */
package app.sdkconfig;

public final class EnvSetting extends SettingKey {
    public static final EnvSetting configFile;
    public static final EnvSetting ec2MetadataEndpoint;
    public static final EnvSetting ec2MetadataEndpointMode;
    public static final EnvSetting region;
    public static final EnvSetting roleArn;
    public static final EnvSetting roleSessionName;
    public static final EnvSetting sharedCredentialsFile;
    public static final EnvSetting webIdentityTokenFile;

    static {
        // Assignment order here need not match declaration order, because no setting reads
        // another; each static final field must be assigned exactly once in this block.
        configFile = new EnvSetting(null, "AWS_CONFIG_FILE", "aws.configFile");
        sharedCredentialsFile = new EnvSetting(null, "AWS_SHARED_CREDENTIALS_FILE", "aws.sharedCredentialsFile");
        ec2MetadataEndpointMode = new EnvSetting(null, "AWS_EC2_METADATA_SERVICE_ENDPOINT_MODE", "aws.ec2MetadataServiceEndpointMode");
        ec2MetadataEndpoint = new EnvSetting(null, "AWS_EC2_METADATA_SERVICE_ENDPOINT", "aws.ec2MetadataServiceEndpoint");
        region = new EnvSetting(null, "AWS_REGION", "aws.region");
        roleArn = new EnvSetting(null, "AWS_ROLE_ARN", "aws.roleArn");
        webIdentityTokenFile = new EnvSetting(null, "AWS_WEB_IDENTITY_TOKEN_FILE", "aws.webIdentityTokenFile");
        roleSessionName = new EnvSetting(null, "AWS_ROLE_SESSION_NAME", "aws.roleSessionName");
    }

    /**
     * Passes through to SettingKey in the order: default, environment name, property name.
     */
    public EnvSetting(Object defaultValue, String envName, String propertyName) {
        super(defaultValue, envName, propertyName);
    }
}

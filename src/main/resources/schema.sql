-- Tables that only native SQL touches; the entity tables come from Hibernate (ddl-auto=update).
create table if not exists party_group (
    party_id varchar(255) primary key,
    group_name varchar(255)
);
create table if not exists party_role (
    party_id varchar(255) not null,
    role_type_id varchar(255) not null,
    primary key (party_id, role_type_id)
);
create table if not exists party_identification (
    party_id varchar(255) not null,
    party_identification_type_id varchar(255) not null,
    id_value varchar(255),
    primary key (party_id, party_identification_type_id)
);
create table if not exists user_login (
    user_login_id varchar(255) primary key,
    party_id varchar(255)
);
create table if not exists custom_field_grouping_code (
    custom_field_grouping_code_id varchar(255) primary key,
    grouping_code varchar(255)
);
create table if not exists batch_import_log (
    id bigserial primary key,
    job_execution_id bigint,
    step_execution_id bigint,
    log_type varchar(20),
    message text,
    created_stamp timestamp
);

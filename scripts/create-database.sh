#!/usr/bin/env bash
# Makes the database and the user that application.yml names (run as the MariaDB root user).
set -euo pipefail
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS openrestapi CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'openrestapi'@'localhost' IDENTIFIED BY 'openrestapi';
GRANT ALL ON openrestapi.* TO 'openrestapi'@'localhost';
GRANT ALL ON openrestapi_test.* TO 'openrestapi'@'localhost';
GRANT ALL ON organizationauth.* TO 'openrestapi'@'localhost';
GRANT ALL ON kp_jgww.* TO 'openrestapi'@'localhost';
SQL
